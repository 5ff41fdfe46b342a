/*
 * Builds color-based drawables and text color state lists. A ripple uses one oval fill as both its
 * mask and its selected-state content, so selected items show the solid color while the rest show
 * only the ripple. Tinted drawables are mutated before they are changed, and text colors for the
 * disabled and normal states come from the theme.
 */
package unnamed

import com.afollestad.materialdialogs.utils.MDUtil

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable

import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Drawable color helpers.
 */
object DrawableColors {

    fun createColorDrawable(@ColorInt color: Int): Drawable {
        return GradientDrawable().apply {
            // Two identical gradient stops give a solid fill.
            shape = GradientDrawable.OVAL
            colors = intArrayOf(color, color)
        }
    }

    @CheckResult
    fun getTintedDrawable(context: Context, @DrawableRes resId: Int, @ColorInt color: Int): Drawable {
        // mutate() keeps the tint and alpha off other drawables loaded from the same resource; the
        // !! throws if the id yields no drawable.
        return ContextCompat.getDrawable(context, resId)!!.mutate().apply {
            setColorFilter(color, PorterDuff.Mode.SRC_IN)
            // The color's own alpha also applies to the whole drawable, e.g. 0x80FF0000 draws at
            // about half opacity.
            alpha = Color.alpha(color)
        }
    }

    @CheckResult
    fun createRippleDrawable(@ColorInt color: Int): Drawable {
        val drawable = createColorDrawable(color)
        val rippleColor = ColorStateList.valueOf(color)
        val content = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), drawable)
        }
        return RippleDrawable(rippleColor, content, drawable)
    }

    @CheckResult
    fun createColorStateList(context: Context, @ColorInt textColor: Int, autoContrast: Boolean = true): ColorStateList {
        // Order matters because ColorStateList picks the first matching state set; a negative
        // attribute means that state is absent.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected)
        )
        val disabledColor = context.resolveColor(android.R.attr.textColorPrimaryDisableOnly)
        val normalColor = context.resolveColor(android.R.attr.textColorPrimary)
        // With autoContrast, selected text ignores textColor itself and is white when textColor is
        // dark, black when it is light.
        return ColorStateList(
            states,
            intArrayOf(
                disabledColor,
                normalColor,
                if (autoContrast) (if (with(MDUtil) { textColor.isColorDark() }) Color.WHITE else Color.BLACK) else textColor
            )
        )
    }
}
