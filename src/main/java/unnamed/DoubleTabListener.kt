package unnamed

/**
 * Type of the Gesture* views' doubletab listener property; no member of it is called.
 */
interface DoubleTabListener
