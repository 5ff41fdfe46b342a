package unnamed

import kotlin.collections.AbstractList as AbstractReadOnlyList

open class DelegatedList<out T>(
  private val delegate: List<T>
) : AbstractReadOnlyList<T>() {

  /**
   * The size is read from the delegate each time, so it follows any change to the delegate.
   */
  override val size: Int
    get() = delegate.size

  override fun get(index: Int): T {
    // maps the index of this list to the matching index in the delegate
    return delegate[toDelegateIndex(this, index)]
  }
}
