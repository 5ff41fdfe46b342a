/*
 * Lets the user drag this ConstraintLayout inside a rectangle held in leftPoint, topPoint,
 * rightPoint and bottomPoint, which setBorderView copies from another view's edges.
 * dispatchTouchEvent hands each event to onDragTouch first; once the finger strays more than
 * dragDistance from its grab point, the group consumes the gesture and sends its children a
 * cancel. The view moves by translation or by layout() depending on locationMode, and on release
 * it may snap to the nearer side. Clicks come from a full-size child added in init, which forwards
 * to the listeners stored here.
 */
package com.teldalio.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import kotlin.math.abs

open class DraggableViewGroup
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    companion object

    // Drag bounds in the parent's coordinates, the same space as left and x; all four stay zero
    // until assigned or set through setBorderView.
    var leftPoint = 0f
    var topPoint = 0f
    var rightPoint = 0f
    var bottomPoint = 0f

    private var downX = 0f
    private var downY = 0f

    var dragging = false
    var autoAdsorbEdge = false
    var enableDrag = true
    var dragDistance = 10

    /**
     * 2 时通过 translation 移动，其他值通过 layout() 移动
     */
    var locationMode = 2

    /**
     * 提供默认的事件视图，防止childview十分稀少，没有能够截获事件，接替touch事件处理
     */
    private fun addTouchOverlay() {
        View(context).apply {
            id = View.generateViewId()
            setOnClickListener { clickListener?.onClick(this@DraggableViewGroup) }
            setOnLongClickListener { longClickListener?.onLongClick(this@DraggableViewGroup) ?: false }
            // Size 0 means match-constraints in ConstraintLayout, so with the four parent
            // connections below the overlay fills the group.
            addView(this, 0, 0)
            ConstraintSet().run {
                clone(this@DraggableViewGroup)
                connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                applyTo(this@DraggableViewGroup)
            }
        }
    }

    init {
        // For a group inflated from XML this runs before the children are added, so they sit above
        // the overlay and get touches before it.
        addTouchOverlay()
    }

    // Final because init calls this overload during construction, so a subclass cannot replace it.
    final override fun addView(child: View?, width: Int, height: Int) {
        super.addView(child, width, height)
    }

    /**
     * 重写dispatchTouchEvent，禁止上层view拦截事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        parent?.requestDisallowInterceptTouchEvent(true)
        // Read before onDragTouch updates it, so the cancel goes out only on the event that starts
        // a drag, not on later moves or the final up.
        val wasDragging = dragging
        if (onDragTouch(ev)) {
            if (!wasDragging) {
                // The drag has just started, so the children are told the gesture is cancelled.
                val cancel = MotionEvent.obtain(ev)
                cancel.action = MotionEvent.ACTION_CANCEL
                super.dispatchTouchEvent(cancel)
                cancel.recycle()
            }
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 处理拖动事件
     */
    private fun onDragTouch(event: MotionEvent): Boolean {
        if (enableDrag) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // View-local coordinates; since the view follows the finger, later moves
                    // measure how far the finger has slipped from this grab point.
                    downX = event.x
                    downY = event.y
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = event.x - downX
                    val moveY = event.y - downY
                    // Example: grab at event.x 30, a move to 45 gives moveX 15, above the default
                    // 10, so the view shifts 15 and the grab point is under the finger again;
                    // offsets of 10 or less leave the view still.
                    if (abs(moveX) > dragDistance || abs(moveY) > dragDistance) {
                        dragging = true

                        if (locationMode == 2) {
                            // 修改translation，位置更正
                            var left = x + moveX
                            var top = y + moveY

                            if (left < leftPoint) left = leftPoint
                            else if (left > rightPoint - width) left = rightPoint - width

                            if (top < topPoint) top = topPoint
                            else if (top > bottomPoint - height) top = bottomPoint - height
                            translationX = left - this.left
                            translationY = top - this.top
                        } else {
                            var left = left + moveX
                            var right = right + moveX
                            var top = top + moveY
                            var bottom = bottom + moveY
                            // Clamping one edge recomputes the opposite one from width or height,
                            // so the view keeps its size.
                            if (left < leftPoint) {
                                left = leftPoint
                                right = left + width
                            } else if (right > rightPoint) {
                                right = rightPoint
                                left = right - width
                            }
                            if (top < topPoint) {
                                top = topPoint
                                bottom = top + height
                            } else if (bottom > bottomPoint) {
                                bottom = bottomPoint
                                top = bottom - height
                            }

                            layout(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                        }
                    }
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    // Up or cancel without a drag falls through and returns false, so a plain tap
                    // reaches the overlay and clicks.
                    if (dragging) {
                        if (autoAdsorbEdge && !isAtEdge()) {
                            // Example: bounds 0..1080 and width 200 give half 540; a view at x 400
                            // has centre 500 and snaps to x 0, while one at x 500 snaps to 880.
                            val half = leftPoint + (rightPoint - leftPoint) / 2f
                            if (locationMode == 2) {
                                if (x + width / 2f < half) translationX = leftPoint - left
                                else translationX = rightPoint - width - left
                            } else {
                                if (right - width / 2f < half) {
                                    val left = leftPoint
                                    val right = left + width
                                    layout(left.toInt(), top, right.toInt(), bottom)
                                } else {
                                    val right = rightPoint
                                    val left = right - width
                                    layout(left.toInt(), top, right.toInt(), bottom)
                                }
                            }
                        }
                        dragging = false
                        return true
                    }
                }
            }

            return dragging
        }
        return false
    }

    // Checks only the side edges, by exact comparison; layout mode truncates the bounds to Int to
    // match left and right.
    fun isAtEdge(): Boolean {
        return if (locationMode == 2) {
            x == leftPoint || x == rightPoint - width
        } else {
            left == leftPoint.toInt() || right == rightPoint.toInt()
        }
    }

    fun setBorderView(view: View?) {
        if (null == view) {
            leftPoint = 0f
            topPoint = 0f
            rightPoint = 0f
            bottomPoint = 0f
        } else {
            leftPoint = view.left.toFloat()
            topPoint = view.top.toFloat()
            rightPoint = view.right.toFloat()
            bottomPoint = view.bottom.toFloat()
        }
    }

    private var clickListener: View.OnClickListener? = null

    // Stored instead of passed to super; the overlay calls it with the group as the view.
    override fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    private var longClickListener: View.OnLongClickListener? = null

    override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
        longClickListener = listener
    }
}
