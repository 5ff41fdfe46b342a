/*
 * Draws a thin rounded progress bar with one dot per watch step, filling the bar up to the dot of
 * the last finished step and coloring each finished dot in the active color. setProgress stores
 * the counts and requests a redraw. onDraw derives every position from the current width, and
 * onMeasure fixes the height at 8dp.
 */
package com.teldalio.mitangtv.ui.activity.task.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import unnamed.DensityUtils.dp2px as dp

class WelfareCenterWatchProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): View(context, attrs) {
    private val activeColor = Color.parseColor("#FF9B09")
    private val inactiveColor = Color.parseColor("#FFE2DE")
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#F6EFE9")
        strokeWidth = 1f
        style = Paint.Style.FILL
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FEC646")
        strokeWidth = 1f
        style = Paint.Style.FILL
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = inactiveColor
        strokeWidth = 1f
        style = Paint.Style.FILL
    }
    private val horizontalPadding = dp(16).toFloat()
    private val barHalfHeight = dp(2).toFloat()
    private val barRect = RectF()
    private val progressRect = RectF()

    private val dotRadius = dp(4).toFloat()

    /**
     * Defaults drawn until setProgress is first called.
     */
    private var totalCount = 3
    private var finishedCount = 1


    fun setProgress(finishedCount: Int, totalCount: Int) {
        this.totalCount = totalCount
        this.finishedCount = finishedCount
        // postInvalidate schedules a redraw and may be called from any thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()

        // 绘制进度条
        val verticalCenter = height / 2F
        barRect.set(
            horizontalPadding,
            verticalCenter - barHalfHeight,
            width - horizontalPadding,
            verticalCenter + barHalfHeight
        )
        canvas.drawRoundRect(barRect, barRect.height() / 2F, barRect.height() / 2F, bgPaint)

        val count = totalCount
        val startX = 0
        val endX = startX + width
        val maxWidth = endX - startX
        // Integer division splits the width into equal slots with each dot at a slot's center:
        // width 300 and count 3 give itemWidth 100 and dots at 50, 150 and 250. A count of zero or
        // less gives itemWidth 0 and draws no dots.
        val itemWidth = if (count > 0) maxWidth / count else 0

        if (finishedCount > 0) {
            val finishedLeft = horizontalPadding
            // The fill ends at the center of the last finished dot, so finishedCount 2 of 3 ends
            // at 150; once every step is finished it runs to the bar's right end instead.
            val finishedRight = if (finishedCount < count) {
                (finishedCount - 1) * itemWidth + itemWidth / 2F
            } else {
                width - horizontalPadding
            }
            progressRect.set(finishedLeft, verticalCenter - barHalfHeight, finishedRight, verticalCenter + barHalfHeight)
            canvas.drawRoundRect(progressRect, progressRect.height() / 2F, progressRect.height() / 2F, progressPaint)
        }

        // 绘制圆点
        for (index in 0 until totalCount) {
            val dotX = index * itemWidth + itemWidth / 2F
            val dotY = verticalCenter
            // Dot indexes start at 0, so finishedCount 1 colors only the first dot.
            if (index < finishedCount) {
                dotPaint.color = activeColor
            } else {
                dotPaint.color = inactiveColor
            }
            canvas.drawCircle(dotX, dotY, dotRadius, dotPaint)
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dp(8), MeasureSpec.EXACTLY))
    }
}
