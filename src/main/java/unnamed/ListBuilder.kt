package unnamed

import java.util.Collections

/**
 * The list createListBuilder hands out; build() gives its elements as a read-only list.
 */
internal class ListBuilder<E>(private val backing: MutableList<E> = ArrayList()) : MutableList<E> by backing {
    fun build(): List<E> = Collections.unmodifiableList(backing)
}
