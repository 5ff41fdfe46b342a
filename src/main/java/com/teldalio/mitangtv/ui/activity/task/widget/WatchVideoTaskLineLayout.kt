/*
 * Holds up to three task items in one horizontal row and paints a rounded track with a progress
 * bar behind them. The owner calls advanceProgress once per finished item. The filledCount setter
 * invalidates the view, so onDraw repaints with the track sized to the occupied slots and the bar
 * filled in thirds.
 */
package com.teldalio.mitangtv.ui.activity.task.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.teldalio.mitangtv.R
import unnamed.DensityUtils

/**
 * 三个视频的容器
 */
class WatchVideoTaskLineLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        // ViewGroups skip onDraw by default, and without this call the track would never be
        // painted.
        setWillNotDraw(false)
        // Child weights are measured against three slots, the same slot width onDraw uses.
        weightSum = 3f
        gravity = Gravity.CENTER_HORIZONTAL
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resources.getColor(R.color.c_22295B)
        strokeWidth = 1f
        style = Paint.Style.FILL
    }
    private val trackRect = RectF()
    private val trackHeight = DensityUtils.dp2px(4).toFloat()
    private val trackRadius = DensityUtils.dp2px(3).toFloat()
    private val trackTop = DensityUtils.dp2px(28).toFloat()

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resources.getColor(R.color.blue_5365F6)
        strokeWidth = 1f
        style = Paint.Style.FILL
    }
    private val progressRect = RectF()
    private val progressHeight = DensityUtils.dp2px(2).toFloat()
    private val progressRadius = DensityUtils.dp2px(2).toFloat()
    /**
     * The progress bar spans 29–31dp inside the 28–32dp track, so it is vertically centred.
     */
    private val progressTop = DensityUtils.dp2px(29).toFloat()
    private val progressLeft = DensityUtils.dp2px(2).toFloat()
    private var filledCount = 0
        set(value) {
            field = value
            // Each advanceProgress call schedules a redraw through this setter.
            invalidate()
        }

    fun advanceProgress() {
        filledCount++
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (childCount >= 3) {
            trackRect.set(0f, trackTop, width.toFloat(), trackTop + trackHeight)
        } else {
            // item宽度
            val itemWidth = width.toFloat() / 3F
            // A partial row's track is centred under its children. For example, with width 300 and
            // two children, itemWidth is 100, startLeft is 50 and the track runs from 50 to 250.
            val startLeft = (width - childCount * itemWidth) / 2F
            trackRect.set(startLeft, trackTop, startLeft + itemWidth * childCount, trackTop + trackHeight)
        }
        if (filledCount > 0) {
            // Each step is one third of the width minus both insets. For example, with width 300
            // and a 6px inset, a step is 96, so two filled items span left+6 to left+198.
            val progressWidth = (width.toFloat() - progressLeft * 2) / 3f
            progressRect.set(
                trackRect.left + progressLeft,
                progressTop,
                trackRect.left + progressLeft + progressWidth * filledCount,
                progressTop + progressHeight
            )
        }
        // The track is always drawn. The bar is drawn only once at least one item is filled.
        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, trackPaint)
        if (filledCount > 0) {
            canvas.drawRoundRect(progressRect, progressRadius, progressRadius, progressPaint)
        }
    }
}
