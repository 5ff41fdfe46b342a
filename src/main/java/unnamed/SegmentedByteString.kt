/*
 * A byte string whose bytes are spread over several arrays. For segment s, directory[s] is its end
 * offset in this string, and directory[segments.size + s] is where its bytes start in segments[s].
 * Single-byte access and ranges locate their first segment with SortedIntSearch and then walk
 * forward. Text and Base64 conversions first copy into a contiguous ByteString.
 */
package unnamed

import java.security.MessageDigest

/**
 * The superclass gets an empty array; the overrides below read segments and directory instead.
 */
internal class SegmentedByteString(
    /**
     * Holds the data of each segment. In `directory`, the leading half holds the end offset of
     * each segment within this byte string, and the trailing half holds where that segment's
     * data starts within its array in `segments`.
     */
    @Transient val segments: Array<ByteArray>,
    @Transient val directory: IntArray
) : ByteString(EMPTY.data) {

    /** Returns a copy of the bytes in this segmented byte string.  */
    override fun internalArray(): ByteArray {
        return toByteArray()
    }

    fun toByteArray(): ByteArray {
        val result = ByteArray(size)
        val segmentCount = segments.size
        var s = 0
        var pos = 0
        while (s < segmentCount) {
            // Example: two segments with directory [3, 7, 0, 2] copy 3 bytes from segments[0] at
            // 0, then 7 − 3 = 4 bytes from segments[1] starting at 2.
            val segmentPos = directory[segmentCount + s]
            val nextSegmentOffset = directory[s]
            val segmentSize = nextSegmentOffset - pos
            segments[s].copyInto(
                result,
                pos,
                segmentPos,
                segmentPos + segmentSize
            )
            pos += segmentSize
            s++
        }
        return result
    }

    fun toByteString(): ByteString {
        return ByteString(toByteArray())
    }

    override fun getByte( pos: Int): Byte {
        checkOffsetAndCount(
            (
                    directory[segments.size - 1]).toLong(), pos.toLong(), 1)
        // s is used as the segment holding pos. With directory [3, 7, 0, 2], pos 5 is in segment 1
        // and reads segments[1][5 − 3 + 2].
        val s = SortedIntSearch.findInsertionIndex(this, pos)
        val segmentOffset = if (s == 0) 0 else directory[s - 1]
        val segmentPos = directory[segments.size + s]
        return segments[s][pos - segmentOffset + segmentPos]
    }

    override fun getSize(): Int {
        return directory[segments.size - 1]
    }

    /**
     * Only this string's range is checked here; each chunk goes to other.rangeEquals together with
     * a segment array.
     */
    override fun rangeEquals(
        offset: Int,
        other: ByteString,
        otherOffset: Int,
        byteCount: Int
    ): Boolean {
        if (offset < 0 || offset > size - byteCount) return false
        var pos = offset
        var otherPos = otherOffset
        val limit = offset + byteCount
        var s = SortedIntSearch.findInsertionIndex(this, offset)
        while (pos < limit) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            // Each step ends at the segment's end or at limit. Example: ends [3, 7] with offset 2
            // and byteCount 4 give a 1-byte step, then a 3-byte step.
            val stepSize = minOf(limit, segmentOffset + segmentSize) - pos
            if (!other.rangeEquals(otherPos, segments[s], segmentPos + (pos - segmentOffset),
                    stepSize)
            ) {
                return false
            }
            otherPos += stepSize
            pos += stepSize
            s++
        }
        return true
    }

    /**
     * Returns true if the bytes of this in `[offset..offset+byteCount)` equal the bytes of
     * `other` in `[otherOffset..otherOffset+byteCount)`.
     */
    override fun rangeEquals(
        offset: Int, other: ByteArray,
        otherOffset: Int, byteCount: Int
    ): Boolean {
        // Both ranges are checked first, so a range running past either end returns false before
        // any comparison.
        if (offset < 0 || offset > size - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount
        ) {
            return false
        }
        var pos = offset
        var otherPos = otherOffset
        val limit = offset + byteCount
        var s = SortedIntSearch.findInsertionIndex(this, offset)
        while (pos < limit) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val stepSize = minOf(limit, segmentOffset + segmentSize) - pos
            if (!arrayRangeEquals(
                    segments[s], segmentPos + (pos - segmentOffset),
                    other, otherPos, stepSize
                )
            ) {
                return false
            }
            otherPos += stepSize
            pos += stepSize
            s++
        }
        return true
    }

    /**
     * base64, toString, toAsciiLowercase and utf8 each copy every byte into a contiguous
     * ByteString and delegate to it.
     */
    override fun base64(): String {
        return toByteString().base64()
    }

    /**
     * Feeds each segment's slice in order, so the digest matches the contiguous bytes without
     * copying them. An unknown algorithm makes getInstance throw NoSuchAlgorithmException.
     */
    override fun digest(algorithm: String): ByteString {
        val digest: MessageDigest = MessageDigest.getInstance(algorithm)
        val segmentCount = segments.size
        var s = 0
        var pos = 0
        while (s < segmentCount) {
            val segmentPos = directory[segmentCount + s]
            val nextSegmentOffset = directory[s]
            digest.update(segments[s], segmentPos, nextSegmentOffset - pos)
            pos = nextSegmentOffset
            s++
        }
        val result = digest.digest()
        return ByteString(result)
    }

    /**
     * Any ByteString with the same size and bytes is equal, segmented or not.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is ByteString && other.size == size && rangeEquals(0, other, 0, size)
    }

    /**
     * 0 marks the cached field as not yet computed, so a true hash of 0 is recomputed on every
     * call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result

        // Same hash as a contiguous byte string, computed segment by segment.
        result = 1
        val segmentCount = segments.size
        var s = 0
        var pos = 0
        while (s < segmentCount) {
            var segmentPos = directory[segmentCount + s]
            val nextSegmentOffset = directory[s]
            val segment = segments[s]
            val limit = nextSegmentOffset - pos + segmentPos
            while (segmentPos < limit) {
                // Signed bytes go through 31 * h + b. Example: bytes [1, 2] give (1·31 + 1)·31 + 2
                // = 994.
                result = result * 31 + segment[segmentPos]
                segmentPos++
            }
            pos = nextSegmentOffset
            s++
        }
        hashCode = result
        return result
    }

    override fun toString(): String {
        return toByteString().toString()
    }

    override fun toAsciiLowercase(): ByteString {
        return toByteString().toAsciiLowercase()
    }

    override fun utf8(): String {
        return toByteString().utf8()
    }

    /**
     * Appends the range without copying bytes: each step wraps part of a segment array in a
     * Segment marked shared and not owner.
     */
    override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
        var s = SortedIntSearch.findInsertionIndex(this, offset)
        var pos = offset
        val limit = offset + byteCount
        while (pos < limit) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val stepSize = minOf(limit, segmentOffset + segmentSize) - pos
            val segmentIndex = segmentPos + (pos - segmentOffset)
            val segment = Segment(
                data = segments[s],
                pos = segmentIndex,
                limit = segmentIndex + stepSize,
                shared = true,
                owner = false,
            )
            // An empty buffer gets a one-segment ring; otherwise the new segment is pushed onto
            // head.prev, the ring's last segment.
            if (buffer.head == null) {
                segment.prev = segment
                segment.next = segment
                buffer.head =segment
            } else {
                buffer.head!!.prev!!.push(segment)
            }
            pos += stepSize
            s++
        }
        // Size grows once by the whole count, after all segments are linked.
        buffer.size += byteCount
    }
}
