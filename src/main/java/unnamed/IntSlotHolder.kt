package unnamed

object IntSlotHolder {

    /**
     * -1 means empty, so storing -1 cannot be told apart from nothing stored.
     */
    private var slot = -1

    // Returns the stored value once, then resets it to -1
    fun takeSlot(): Int {
        val result = slot
        return if (result != -1) {
            slot = -1
            result
        } else -1
    }

    fun putSlot(value: Int) {
        slot = value
    }
}
