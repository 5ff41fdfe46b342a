package unnamed

/**
 * What a ContextualList holds; no member of it is called.
 */
interface Item
