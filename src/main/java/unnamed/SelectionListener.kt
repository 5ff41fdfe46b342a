package unnamed

/**
 * Told by an edit/delete list when the ticked items change: whether all are ticked and how many.
 */
fun interface SelectionListener {
    fun onSelectionChanged(isAllSelected: Boolean, count: Int)
}
