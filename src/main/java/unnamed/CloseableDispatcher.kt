/*
 * Base for coroutine dispatchers that callers can also close.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey as ContextKey
import kotlinx.coroutines.CoroutineDispatcher

abstract class CloseableDispatcher : CoroutineDispatcher(), Closeable {

  /**
   * A polymorphic key: context[Key] returns the context's dispatcher only when it is a
   * CloseableDispatcher, and null otherwise.
   */
  @OptIn(ExperimentalStdlibApi::class)
  companion object Key : ContextKey<CoroutineDispatcher, CloseableDispatcher>(
    baseKey = CoroutineDispatcher.Key, safeCast = { it as? CloseableDispatcher }
  )
}
