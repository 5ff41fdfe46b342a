package unnamed

/**
 * Base class of CharCompare; it adds nothing.
 */
open class CharJvmBase
