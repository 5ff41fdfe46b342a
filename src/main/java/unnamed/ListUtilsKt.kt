/*
 * Helpers that build lists through ListBuilder, copy arrays into Object arrays, and wrap one
 * element in a fixed list.
 */
package unnamed

import java.util.Arrays
import java.util.Collections

/**
 * Expects a list made by createListBuilder; any other List makes the cast fail.
 */
fun <E> buildList(builder: List<E>): List<E> = (builder as ListBuilder<E>).build()

// 允许复用且本身已是 Object[] 时直接返回，否则复制为 Object[]
fun <T> toObjectArray(array: Array<T>, reuseIfObjectArray: Boolean): Array<Any?> {
    return if (reuseIfObjectArray && array.javaClass == Array<Any?>::class.java) array as Array<Any?>
    else Arrays.copyOf(array, array.size, Array<Any?>::class.java)
}

fun <E> createListBuilder(): List<E> = ListBuilder<E>()

fun <T> singletonList(element: T): List<T> = Collections.singletonList(element)
