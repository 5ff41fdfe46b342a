/*
 * Walks singly linked segment chains whose next link can hold a CLOSED marker, either finding the
 * tail or reaching, creating as needed, the segment for an index.
 */
package unnamed

internal object LockFreeListOps {
    val CLOSED = Symbol("CLOSED")

    fun getClosedToken(): Symbol = CLOSED

    fun <N : Segment<N>> findLastSegment(start: N): N {
        var cur: N = start
        while (true) {
            val next = cur.nextOf()
            if (next == getClosedToken()) return cur
            if (next == null) {
                // Without a successor, stop once this node could be closed
                if (cur.tryClose()) return cur
                // A failed close means a successor may have appeared, so the same node's link is
                // read again.
                continue
            }
            cur = next as N
        }
    }

    inline fun <S : ListSegment<S>> findSegmentAt(
        startSegment: S,
        index: Long,
        createNextSegment: (id: Long, prev: S) -> S
    ): Any {
        var cur = startSegment
        while (cur.id < index || cur.isRemoved) {
            var next = cur.nextOf()
            if (next == getClosedToken()) return ValueResult.wrap(CLOSED)
            if (next == null) {
                val newSegment = createNextSegment(cur.id + 1, cur)
                // Another thread linked a segment first; retry from cur and take theirs.
                if (!cur.casNext(newSegment)) continue
                if (cur.isRemoved) cur.remove()
                next = newSegment
            }
            cur = next as S
        }
        return ValueResult.wrap(cur)
    }
}
