/*
 * Exposes the standard library's suspension marker as a static property on the companion object,
 * so Java code can read it.
 */
package unnamed

public open class SuspendIntrinsics : BaseSuspendIntrinsics() {

    companion object {
        /**
         * Returns the [kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED] marker.
         */
        @JvmStatic
        public val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }
}
