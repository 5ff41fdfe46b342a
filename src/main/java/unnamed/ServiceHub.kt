package unnamed

/**
 * Holds the shared dispatchers.
 */
object ServiceHub {

    @JvmStatic
    val primary: TaskDispatcher = IoDispatcherHolder

    @JvmStatic
    val secondary: MainTaskDispatcher get() = MainDispatcherLoader.mainDispatcher

    @JvmStatic
    val tertiary: TaskDispatcher = ComputeDispatcherHolder

    val auxiliary: TaskDispatcher = AuxiliaryDispatcherHolder

}
