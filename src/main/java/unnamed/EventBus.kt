/*
 * Keeps one Channel per key, created on first get and held for the life of the process. Only the
 * key map is synchronized. Each channel wraps a MutableLiveData and counts the values set on it.
 * Every observer is wrapped together with the count it saw when it subscribed, and the wrapper
 * passes a value on only once the count has grown past that, which filters out the replay LiveData
 * sends on subscribe.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide event bus: one channel per key. Values are delivered on the main thread; observe()
 * gets only values posted after it subscribed, observeSticky() also the last one posted before.
 * Observers given a LifecycleOwner are bound to its lifecycle.
 */
object EventBus {
    private val channels = HashMap<String, Channel<*>>()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): Channel<T> = synchronized(channels) {
        // The cast is unchecked, so asking for an existing key with another T returns the channel
        // made for the first type.
        channels.getOrPut(key) { Channel<T>() } as Channel<T>
    }

    @JvmStatic
    fun <T> get(key: String, type: Class<T>): Channel<T> = get(key)

    class Channel<T> internal constructor() {
        private val liveData = MutableLiveData<T>()
        private val mainHandler = Handler(Looper.getMainLooper())
        private val wrappers = HashMap<Observer<T>, Observer<T>>()

        /** Number of values set so far; read on the main thread only. */
        private var version = 0

        fun post(value: T) {
            // A value posted off the main thread is moved onto the main looper, so version and
            // liveData change only there.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value)
            } else {
                mainHandler.post { setValue(value) }
            }
        }

        fun postValue(value: T) = post(value)

        private fun setValue(value: T) {
            version++
            liveData.value = value
        }

        fun observe(owner: LifecycleOwner, observer: Observer<T>) {
            val wrapper = wrap(observer, sticky = false)
            liveData.observe(owner, wrapper)
            forgetOnDestroy(owner, observer, wrapper)
        }

        fun observeSticky(owner: LifecycleOwner, observer: Observer<T>) {
            val wrapper = wrap(observer, sticky = true)
            liveData.observe(owner, wrapper)
            forgetOnDestroy(owner, observer, wrapper)
        }

        private fun forgetOnDestroy(owner: LifecycleOwner, observer: Observer<T>, wrapper: Observer<T>) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                // LiveData ignores an owner that is already destroyed, so the map entry is dropped
                // at once; the identity check spares a newer wrapper registered for the same
                // observer.
                if (wrappers[observer] === wrapper) wrappers.remove(observer)
                return
            }
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && wrappers[observer] === wrapper) wrappers.remove(observer)
            })
        }

        fun observeForever(observer: Observer<T>) {
            // Not bound to any lifecycle, this stays registered until removeObserver is called
            // with the same observer.
            liveData.observeForever(wrap(observer, sticky = false))
        }

        fun removeObserver(observer: Observer<T>) {
            wrappers.remove(observer)?.let { liveData.removeObserver(it) }
        }

        private fun wrap(observer: Observer<T>, sticky: Boolean): Observer<T> {
            // Example: with version 3 at subscribe, a plain observer skips the replayed value (3 >
            // 3 is false) and gets the next one (4 > 3). A sticky observer starts at -1, so it
            // also gets the replay.
            val since = if (sticky) -1 else version
            val wrapper = Observer<T> { value ->
                if (version > since) observer.onChanged(value)
            }
            // Registering the same observer again overwrites its entry, so removeObserver then
            // finds only the latest wrapper.
            wrappers[observer] = wrapper
            return wrapper
        }
    }
}
