package unnamed

/** Told which item of a list was selected. */
interface OnItemSelectListener<T> {
    fun onItemSelect(item: T)
}
