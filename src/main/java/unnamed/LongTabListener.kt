package unnamed

/**
 * Type of the Gesture* views' longtab listener property; no member of it is called.
 */
interface LongTabListener
