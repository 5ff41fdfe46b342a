package unnamed

import java.io.Closeable

abstract class CloseableDispatcher : CoroutineDispatcher(), Closeable {

  /**
   * Lookup by the dispatcher key yields the dispatcher only when it is a CloseableDispatcher, else
   * null.
   */
  companion object Key : ContextKey<CoroutineDispatcher, CloseableDispatcher>(
    baseKey = CoroutineDispatcher.Key, cloneEffect = { it as? CloseableDispatcher }
  )
}
