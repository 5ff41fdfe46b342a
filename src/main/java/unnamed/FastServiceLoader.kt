package unnamed

import java.util.ServiceLoader
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory

/**
 * Finds the Main dispatcher factories: the Android one by name when it is on the class path, and
 * every factory the service loader lists.
 */
@OptIn(InternalCoroutinesApi::class)
internal object FastServiceLoader {
    fun loadMainDispatcherFactory(): List<MainDispatcherFactory> {
        val loader = MainDispatcherFactory::class.java.classLoader
        val android = try {
            Class.forName("kotlinx.coroutines.android.AndroidDispatcherFactory", true, loader)
                .getDeclaredConstructor().newInstance() as MainDispatcherFactory
        } catch (e: ClassNotFoundException) {
            null
        }
        val listed = ServiceLoader.load(MainDispatcherFactory::class.java, loader).toList()
        return if (android == null || listed.any { it.javaClass == android.javaClass }) listed else listed + android
    }
}
