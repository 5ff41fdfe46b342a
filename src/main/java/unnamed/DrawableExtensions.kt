package unnamed

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * 返回着色后的图片
 * @param color @ColorInt ints 颜色值
 * @return 着色后的图片
 */
fun Drawable.tintDrawable(@ColorInt color: Int): Drawable {
  // The wrapper may differ from the receiver, so callers must use the returned drawable.
  val tintDrawable = DrawableCompat.wrap(this)
  DrawableCompat.setTint(tintDrawable, color)
  return tintDrawable
}
