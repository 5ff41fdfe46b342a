package com.teldalio.mitangtv.utils.media3

import android.content.Context
import android.util.AttributeSet
import androidx.media3.ui.DefaultTimeBar

/**
 * The progress bar of the player layouts (media3's DefaultTimeBar).
 */
@androidx.annotation.OptIn(androidx.media3.common.util.UnstableApi::class)
class CustomTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DefaultTimeBar(context, attrs, defStyleAttr)
