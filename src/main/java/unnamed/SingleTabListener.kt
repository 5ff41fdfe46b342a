package unnamed

/**
 * Type of the Gesture* views' singletab listener property; no member of it is called.
 */
interface SingleTabListener
