package unnamed

public open class SuspendIntrinsics : BaseSuspendIntrinsics() {

    companion object {
        /**
         * Returns the [CoroutineSingletons.COROUTINE_SUSPENDED] marker.
         */
        @JvmStatic
        public val COROUTINE_SUSPENDED: Any get() = CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
