package unnamed

/**
 * An item of an edit/delete list that can be ticked.
 */
interface Selectable {
    var isSelect: Boolean
}
