/*
 * Carries one page of items with a next-page cursor and a total count.
 */
package com.teldalio.common.bo

open class HttpListBo<T>(
    var next: String? = null,
    var list: List<T>? = ArrayList(),
    var total: Int = 0
) {

    fun copy(list: List<T>?): HttpListBo<T> {
        return HttpListBo(next, list, total)
    }

    fun hasMore(): Boolean {
        // An empty cursor counts as no further page, the same as null.
        return !next.isNullOrEmpty()
    }

    fun list(): List<T> {
        return list ?: ArrayList()
    }
}
