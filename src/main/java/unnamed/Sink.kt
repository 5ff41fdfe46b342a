package unnamed

import okio.Buffer
import okio.Timeout

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

/**
 * A closeable, flushable destination for [Buffer] data.
 */
interface Sink : Closeable, Flushable {
  /**
   * Writes `byteCount` bytes from `source` to this sink.
   */
  @Throws(IOException::class)
  fun write2(source: Buffer, byteCount: Long)

  @Throws(IOException::class)
  override fun flush()

  /**
   * Returns the timeout for this writer.
   */
  fun timeout(): Timeout

  @Throws(IOException::class)
  override fun close()

}
