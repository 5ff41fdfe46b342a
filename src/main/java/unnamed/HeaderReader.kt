/*
 * Reads header lines from a buffered source into an okhttp Headers object until an empty line,
 * sharing one 256 KiB budget across all lines.
 */
package unnamed

import okhttp3.Headers
import okio.BufferedSource

import java.io.IOException

internal class HeaderReader(
  private val source: BufferedSource,
) {
  private var remainingBytes: Long = 256L * 1024L

  @Throws(IOException::class)
  fun readHeaders(): Headers {
    val builder = Headers.Builder()
    while (true) {
      val line = readHeaderLine()
      if (line.isEmpty()) break // An empty line marks the end of the headers.
      builder.add(line)
    }
    return builder.build()
  }

  @Throws(IOException::class)
  fun readHeaderLine(): String {
    val line = source.readUtf8LineStrict(remainingBytes)
    // Each line shrinks the budget, leaving later lines less room; readUtf8LineStrict throws past
    // the limit.
    remainingBytes -= line.length
    return line
  }
  
  companion object
}
