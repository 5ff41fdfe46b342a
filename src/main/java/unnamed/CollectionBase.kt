package unnamed

/**
 * Holder of ElementBase, the base ObjectPlaceholder extends; no member of either is called.
 */
class CollectionBase {
    open class ElementBase<T>
}
