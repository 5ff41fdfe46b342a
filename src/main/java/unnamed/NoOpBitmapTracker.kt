/*
 * BitmapRecycler that keeps nothing: stores are dropped and lookups always report absent.
 */
package unnamed

import android.graphics.Bitmap

object NoOpBitmapTracker : BitmapRecycler {
    override fun store(bitmap: Bitmap, isMutable: Boolean) {}
    override fun contains(bitmap: Bitmap): Boolean = false
    override fun remove(bitmap: Bitmap) {}
}
