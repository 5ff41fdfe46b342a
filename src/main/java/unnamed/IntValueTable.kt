/*
 * Stores up to ten ints keyed 0–9, with a bit in flags marking each key that was set. Getters for
 * keys 1, 4, 5 and 7 return fixed or given defaults when their key is unset.
 */
package unnamed

class IntValueTable {
    private var flags: Int = 0;
    val values = IntArray(10);


    /**
     * Reads the array directly, so an unset key gives 0 and a key outside 0–9 throws.
     */
    fun getValue(key: Int): Int {
        return values[key]
    }

    fun getSecondValue() = if (flags and (1 shl 1) != 0) {
        getValue(1)
    }else{
        -1
    }


    fun getEighthValue():Int = if (flags and (1 shl 7) != 0) {
        getValue(7)
    }else{
        65535
    }

    fun getFifthValue() = if (flags and (1 shl 4) != 0) {
        getValue(4)
    }else{
        Int.MAX_VALUE
    }


    fun getSixthValueOr(defaultValue: Int) = if (flags and (1 shl 5) != 0) {
        getValue(5)
    }else{
        defaultValue
    }

    fun hasValue(key: Int): Boolean {
        return (flags and (1 shl key)) != 0
    }

    //拷贝
    fun copyFrom(other: IntValueTable) {
        // Copies only the keys set in other and leaves this table's remaining keys untouched.
        for (i in 0 until 10) {
            if (other.hasValue(i)) {
                setValue(i, other.values[i])
            }
        }
    }

    fun setValue(key: Int, value: Int): IntValueTable {
        // A key outside 0–9 is ignored without error, and this is still returned for chaining.
        if (key in 0 until values.size) {
            flags = flags or (1 shl key)
            values[key] = value
        }
        return this
    }

    /**
     * Counts set bits, so setting key 3 twice still gives 1.
     */
    fun size(): Int {
        return Integer.bitCount(flags)
    }

    companion object
}
