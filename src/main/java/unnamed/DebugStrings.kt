package unnamed

/** Simple name of this object's class, for debug strings. */
internal fun Any.className(): String = this::class.java.simpleName

/** Identity hash of this object in hex, for debug strings. */
internal fun Any.hexAddress(): String = Integer.toHexString(System.identityHashCode(this))
