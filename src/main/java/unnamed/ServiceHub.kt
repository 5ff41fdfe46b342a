package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Holds the shared dispatchers.
 */
object ServiceHub {

    @JvmStatic
    val primary: CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    val secondary: MainCoroutineDispatcher get() = Dispatchers.Main

    @JvmStatic
    val tertiary: CoroutineDispatcher = Dispatchers.Default

    val auxiliary: CoroutineDispatcher = Dispatchers.Unconfined

}
