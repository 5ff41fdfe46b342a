/*
 * Contract for objects that update a given TextView and ImageView.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView

public interface ViewUpdater {
    public fun updateText(textView: TextView)
    public fun updateImage(imageView: ImageView)
}
