/*
 * Each write drains byteCount bytes from the source buffer by skipping them. Flush and close do
 * nothing, and no timeout applies.
 */
package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

/** 丢弃所有写入的字节。 */
internal class SkippingSink : Sink {

    override fun write(source: Buffer, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() {}
    override fun timeout(): Timeout = Timeout.NONE
    override fun close() {}
}
