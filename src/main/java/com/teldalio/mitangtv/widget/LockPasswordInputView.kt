/*
 * Turns an EditText into a row of PIN boxes. onDraw does not call super, so the typed text and
 * caret never appear; only outlined boxes and dots are drawn. onTextChanged records the current
 * length, notifies the listener when it reaches the limit, and redraws.
 */
package com.teldalio.mitangtv.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import unnamed.DensityUtils.dp2px as dp
import kotlin.math.min

class LockPasswordInputView(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    private var listener: OnLockPasswordListener? = null
    /**
     * Sets both the box count and the input cap; init builds the LengthFilter from it, which
     * limits input to 4 characters.
     */
    private var maxLength = 4
    private var inputLength = 0
    private var textColor = Color.WHITE
    private var activeColor = Color.parseColor("#ECAF6E")
    private var inactiveColor = Color.parseColor("#CCCCCC")
    private val linePaint: Paint
    private val dotPaint: Paint
    private val boxRect = RectF()

    init {
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = inactiveColor
            style = Paint.Style.STROKE
            strokeWidth = dp(2).toFloat()
        }
        dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            style = Paint.Style.FILL
            strokeWidth = 1f
        }
        setBackgroundColor(Color.TRANSPARENT)
        isCursorVisible = false
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    override fun onDraw(canvas: Canvas) {
        // The box side is the height minus one stroke, and the leftover width forms maxLength - 1
        // gaps; stroke 4, height 84 and width 400 give 80-pixel boxes with gaps of about 26.7.
        val boxSize = height - linePaint.strokeWidth
        val spacing = (width - boxSize * maxLength) / (maxLength - 1)
        val padding = linePaint.strokeWidth / 2

        val cornerRadius = dp(4).toFloat()
        val dotRadius = dp(4).toFloat()


        for (i in 0 until maxLength) {
            // Box i sits after i boxes and i gaps, shifted by half a stroke so its outline is not
            // clipped.
            val left = i * spacing + padding + i * boxSize
            val top = padding
            val right = min(left + boxSize - padding, width - padding)
            val bottom = top + boxSize - padding

            boxRect.set(left, top, right, bottom)

            // Typed boxes and the next empty one are highlighted; with 2 characters typed, boxes 0
            // to 2 are active.
            linePaint.color = if (i <= inputLength) activeColor else inactiveColor
            canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, linePaint)


            if (i < inputLength) {
                val centerX = left + boxRect.width() / 2
                val centerY = boxRect.height() / 2 + top
                canvas.drawCircle(centerX, centerY, dotRadius, dotPaint)
            }
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        inputLength = text?.toString()?.length ?: 0

        // Fires each time the length becomes exactly maxLength, so deleting and retyping the last
        // character fires it again.
        if (inputLength == maxLength) {
            listener?.onInputComplete(text?.toString() ?: "")
        }
        invalidate()
    }

    fun setOnLockPasswordListener(listener: OnLockPasswordListener) {
        this.listener = listener
    }

    interface OnLockPasswordListener {
        fun onInputComplete(password: String)
    }
}
