/*
 * Lets callers store, check and remove bitmaps held for reuse.
 */
package unnamed

import android.graphics.Bitmap

interface BitmapRecycler {

    fun store(added: Bitmap, clearData: Boolean)

    fun contains(removed: Bitmap): Boolean

    fun remove(removed: Bitmap)

}
