package unnamed

/**
 * Base class of SuspendIntrinsics; it adds nothing.
 */
open class BaseSuspendIntrinsics
