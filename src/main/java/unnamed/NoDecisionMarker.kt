package unnamed

/**
 * Exposed as a plain static field to Java callers, with no getter.
 */
@JvmField
val NO_DECISION: Any = Symbol("NO_DECISION")
