package unnamed

/** A one-shot answer; the value may be null. */
interface ResultCallback<T> {
    fun onResult(t: T?)
}
