/*
 * Extends Android views with visibility toggles, MultiStateView error wiring, compound drawables,
 * RecyclerView spacing, touch hit-testing, throttled clicks and clickable highlighted text.
 * setQuickClickListener wraps each callback so that dispatchQuickClick compares the time stored in
 * a view tag with the current time and drops clicks that come too soon. setHighlightText has
 * findHighlights turn HighText offsets into ranges, then applyHighlights colors each range,
 * attaches a click span and installs a movement method.
 */
package unnamed

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.common.R
import com.teldalio.common.bo.HighText
import com.teldalio.common.widget.MultiStateView
import com.teldalio.common.widget.SpacingDecoration

/**
 * Built on first use; a color matrix with saturation 0 makes anything drawn with this paint
 * grayscale.
 */
private val grayscalePaint by lazy {
    Paint().apply {
        val matrix = ColorMatrix()
        // 去饱和
        matrix.setSaturation(0f)
        // 设置颜色过滤器
        colorFilter = ColorMatrixColorFilter(matrix)
    }
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * setVisibleIf and setGoneIf are opposites; neither uses INVISIBLE, so a hidden view gives up its
 * layout space.
 */
fun View.setVisibleIf(isVisible: Boolean) {
    if (isVisible) {
        visible()
    } else {
        gone()
    }
}

fun View.setGoneIf(isGone: Boolean) {
    if (isGone) {
        gone()
    } else {
        visible()
    }
}

/**
 * A null view, a missing error view or no matching child makes this a no-op.
 */
fun MultiStateView?.setErrorText(textRes: Int) {
    this?.errorView?.findViewById<TextView>(R.id.error_text)?.setText(textRes)
}

fun MultiStateView?.setErrorRetry(retry: () -> Unit) {
    this?.errorView?.findViewById<View>(R.id.error_retry_btn)?.setQuickClickListener {
        retry()
    }
}

fun TextView.setDrawables(
    @DrawableRes left: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes right: Int = 0,
    @DrawableRes bottom: Int = 0
) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

fun TextView.hideIfEmpty() {
    // Trimming first means text of only whitespace also hides the view.
    if (text.trim().isEmpty()) gone() else visible()
}

fun RecyclerView.addSpacing(
    spacingLeft: Int = 0,
    spacingTop: Int = 0,
    includeEdge: Boolean = false,
    index: Int = -1
): SpacingDecoration {
    val itemDecoration = SpacingDecoration(spacingLeft, spacingTop, includeEdge)
    addItemDecoration(itemDecoration, index)
    return itemDecoration
}

/**
 * Hit-tests with strict inequalities, so the edges count as outside; the box is the view's window
 * position, minus that of relativedTo if given. Example: a 50 by 40 view at (100,200) relative to
 * (100,150) gives 0<x<50 and 50<y<90, so (10,60) is inside.
 */
fun View.isTouchInside(ev: MotionEvent, relativedTo: View? = null): Boolean {
    val location = intArrayOf(0, 0)
    getLocationInWindow(location)

    var x1 = location[0]
    var y1 = location[1]

    if (relativedTo != null) {
        val refLoc = intArrayOf(0, 0)
        relativedTo.getLocationInWindow(refLoc)
        x1 -= refLoc[0]
        y1 -= refLoc[1]
    }

    val x2 = x1 + width
    val y2 = y1 + height
    val isInside = ev.x > x1 && ev.x < x2 && ev.y > y1 && ev.y < y2
    return isInside
}

fun <T : View> T.setQuickClickListener(
    millisecond: Long = 300L,
    onClick: ((T) -> Unit)?
) {
    // A null onClick clears the listener instead of wrapping it.
    setOnClickListener(onClick?.let { listener ->
        View.OnClickListener {
            dispatchQuickClick(
                millisecond, listener,
                it
            )
        }
    })
}

private inline fun <T : View> T.dispatchQuickClick(
    millis: Long,
    crossinline onClick: (T) -> Unit,
    clickedView: View
) {
    // A missing tag reads as 0L, so the first click always passes; a later click within millis of
    // the last accepted one, such as 200 ms after it under the 300 ms default, is dropped.
    val tag = getTag(R.id.view_quick_click_tag) ?: 0L
    if (tag !is Long || millis > System.currentTimeMillis() - tag) {
        Log.d(
            "View.onClick",
            "Event not fired: Click event View's Tag is not Long, or consecutive clicks are less than $millis milliseconds"
        )
        return
    }
    // The app-wide handler from AppInfo, when set, sees each accepted click before the callback.
    AppInfo.getViewClickHandler()?.invoke(clickedView)
    // The time is stored before onClick runs, so clicks triggered inside the callback are
    // throttled too.
    setTag(R.id.view_quick_click_tag, System.currentTimeMillis())
    onClick(this)
}

fun TextView.setHighlightText(
    text: String?,
    highlights: List<HighText>?,
    defaultColor: Int = R.color.color_brand_green_1,
    onHighlightClick: ((HighText) -> Unit)? = null,
    isUnderLine: Boolean = false,
    canClickUseHighlightColor: Boolean = false
) {
    if (text.isNullOrEmpty() || highlights.isNullOrEmpty()) {
        this.text = text
        return
    }

    val highlightList = findHighlights(text, highlights)
    if (highlightList.isEmpty()) {
        this.text = text
        return
    }

    applyHighlights(
        text,
        highlightList,
        defaultColor,
        onHighlightClick,
        isUnderLine,
        canClickUseHighlightColor
    )
}

/**
 * 在字符串中找到所有高亮文本的位置和数据。
 *
 * @param text 要处理的字符串。
 * @param highlights 高亮文本列表。
 * @return 找到的所有高亮文本位置和数据的列表。
 */
private fun findHighlights(
    text: String,
    highlights: List<HighText>
): List<SpannableTextBuilder.Highlight> = buildList {
    highlights.forEach { highlight ->
        val start = highlight.start
        val end = highlight.start + highlight.length
        // Offsets outside the text are skipped: start 5 with length 3 on 7 characters gives end 8,
        // so it is dropped.
        if (start < 0 || end > text.length) return@forEach

        val highlightText = text.substring(start, end)
        add(SpannableTextBuilder.Highlight(highlightText, start, end, null, highlight))
    }
}

/**
 * 应用高亮样式和点击事件到字符串中。
 *
 * @param text 要处理的字符串。
 * @param highlights 高亮文本列表。
 * @param defaultColor 默认的高亮颜色。
 * @param onHighlightClick 高亮文本的点击事件回调。
 * @param isUnderLine 是否显示下划线。
 * @param canClickUseHighlightColor 是否使用高亮数据自带的颜色。
 */
private fun TextView.applyHighlights(
    text: String,
    highlights: List<SpannableTextBuilder.Highlight>,
    defaultColor: Int,
    onHighlightClick: ((HighText) -> Unit)?,
    isUnderLine: Boolean,
    canClickUseHighlightColor: Boolean,
) {
    val builder = SpannableTextBuilder(text)

    highlights.forEach { highlight ->
        // 如果允许使用高亮数据自带的颜色（以#开头），那就使用这个颜色，否则用defaultColor
        if (canClickUseHighlightColor) {
            val colorStr = highlight.highText?.color
            // Only strings starting with # go to Color.parseColor, which throws on malformed
            // values.
            if (colorStr?.startsWith("#") == true) {
                val color = Color.parseColor(colorStr)
                builder.applyColor(color, highlight)
            } else {
                builder.applyColorRes(defaultColor, highlight)
            }
        } else {
            builder.applyColorRes(defaultColor, highlight)
        }
        builder.applyClickSpan(highlight, object : LinkClickSpan(isUnderLine) {
            override fun onClick(widget: View) {
                onHighlightClick?.invoke(highlight.highText)
            }
        })
    }

    this.text = builder.build()
    // Click spans only receive taps once a movement method is set.
    movementMethod = MovementMethods.getInstance()
}
