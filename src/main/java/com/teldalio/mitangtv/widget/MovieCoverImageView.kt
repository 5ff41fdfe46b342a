/*
 * Caps the image's maximum width and height at the screen size; ImageView applies these limits
 * only when adjustViewBounds is enabled.
 */
package com.teldalio.mitangtv.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import unnamed.DisplayUtils

class MovieCoverImageView @JvmOverloads constructor(context: Context, set: AttributeSet? = null) : AppCompatImageView(context, set) {
            init {
                maxWidth = DisplayUtils.getScreenWidth()
                maxHeight = DisplayUtils.getScreenHeight()
            }
        }
