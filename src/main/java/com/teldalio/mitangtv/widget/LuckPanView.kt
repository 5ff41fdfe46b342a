/*
 * Draws a prize wheel as a ring of alternating coloured slices with each item's name along an arc,
 * and overlays one ImageView per item for its icon. onSizeChanged derives the radii and slice
 * angle, then posts the icon layout. onDraw rebuilds the slice paths in drawWheel before
 * drawLabels reads them. startSpin animates the whole view's rotation property so the slice at
 * luckNumber ends at the top, then reports the prize it captured at the start through
 * luckPanAnimEndCallBack. setItems resets the angles, cancels any spin and rebuilds the icons.
 */
package com.teldalio.mitangtv.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.task.TaskResultLotteryItemBo
import unnamed.DisplayUtils
import unnamed.ImageLoader
import unnamed.LotteryDefaults
import unnamed.LotteryResultListener
import unnamed.Logger
import unnamed.DensityUtils.dp2px as dp
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class LuckPanView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
) :
    FrameLayout(context, set) {

    // 的半径
    private var radius = 0f

    // 的角度
    private var sliceAngle = 0f
    /**
     * Start value for the next spin animation; computeAngles resets it to 0, and startSpin moves
     * it after each spin.
     */
    private var rotation = 0f
    /**
     * Half a slice; onDraw turns the canvas back by this much so slice 0 is centred at the top
     * instead of starting there.
     */
    private var offsetAngle = 0f

    private var rotateAnimator: ObjectAnimator? = null
    var luckPanAnimEndCallBack: LotteryResultListener? = null
    /**
     * Set for the length of a spin so that further startSpin calls are ignored until the animator
     * ends.
     */
    private var spinning = false

    // 画笔
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 矩形范围
    private val circleBounds = RectF()
    private val textBounds = RectF()

    // 奖品列表
    private var items: List<TaskResultLotteryItemBo> = LotteryDefaults.defaultItems()

    // 奖品图片
    private var slicePaths = mutableListOf<Path>()
    private val iconViews = mutableListOf<ImageView>()

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GREEN
        strokeWidth = dp(1).toFloat()
        style = Paint.Style.STROKE
    }

    // 颜色列表
    private val colorOdd = Color.parseColor("#FCEBDD")
    private val colorEven = Color.parseColor("#FEF8EC")

    companion object {
        // Radius of the hole cut from the centre of the wheel; also the inner edge of the icon
        // ring.
        val hubRadius = dp(46)
    }

    init {
        initPaints()
    }

    private fun initPaints() {
        // 填充
        fillPaint.style = Paint.Style.FILL
        fillPaint.strokeWidth = 1f

        // 文字
        textPaint.color = Color.parseColor("#FF9B09")
        textPaint.strokeWidth = 3f
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = context.resources.getDimension(R.dimen.tv_font_10)

        slicePaths = mutableListOf()

        setWillNotDraw(false)
    }

    /**
     * Number of full turns added to each spin (10 × 360 degrees).
     */
    private val sliceCount = 10

    // 转盘显示第几个奖品(-1)
    private var luckNumber = 2

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The origin moves to the view centre and the canvas turns by -90 - offsetAngle, so angle
        // 0 of the slice paths points up, shifted back by half a slice.
        canvas.save()
        // 移动坐标系
        canvas.translate((width / 2).toFloat(), (height / 2).toFloat())
        // 挪到最后一个奖品靠中间
        canvas.rotate(-90f - offsetAngle)

        // 画转盘
        drawWheel(canvas)
        drawLabels(canvas)

        canvas.restore()
    }

    /**
     * 画转盘
     */
    fun drawWheel(canvas: Canvas) {
        slicePaths.clear()

        // 先画背景
        // 想要画一个草地上的空洞 那么一个空洞就是 要挖掉的 干扰Path
        // 适用于不规则边界
        canvas.save()
        // Clip region removed from the fill: the hub circle plus one small dot per slice, so the
        // slices form a notched ring.
        val clipPath = Path().apply {
            addCircle(0f, 0f, hubRadius.toFloat(), Path.Direction.CW)
        }

        // 星点大小
        val starSize = dp(4).toFloat()
        val starR = dp(44).toFloat()

        // 连接胶片区域
        var sliceAngle = 0f
        val count = items.size
        // Places one dot of radius dp(4) at dp(44) from the centre on each slice's start angle;
        // the local sliceAngle is a running angle, and the field gives the step. With 4 items the
        // dots sit at 0, 90, 180 and 270 degrees.
        repeat(count) {
            val starAngleR = sliceAngle * Math.PI / 180
            val starX = cos(starAngleR).toFloat() * starR
            val starY = sin(starAngleR).toFloat() * starR
            sliceAngle += this@LuckPanView.sliceAngle
            clipPath.addCircle(starX, starY, starSize, Path.Direction.CW)
        }

        canvas.clipPath(clipPath, Region.Op.DIFFERENCE)

        // 依次画每个扇区，两种颜色交替
        var startAngle = 0f
        for (i in 1..count) {
            fillPaint.color = if (i % 2 == 1) colorOdd else colorEven
            // 从0度起始
            val slicePath = Path()
            // Each slice begins 2 degrees after its start angle and sweeps 2 degrees less, which
            // leaves a gap at each boundary; with 8 items, slice 1 spans 47 to 90 degrees.
            val sliceAngleRange = 2f
            val sweep = startAngle + sliceAngleRange
            // The label path is the same arc on the smaller textBounds circle, stored by index for
            // drawLabels.
            slicePath.addArc(textBounds, sweep, this@LuckPanView.sliceAngle - sliceAngleRange)
            slicePaths.add(slicePath)

            canvas.drawArc(
                circleBounds, sweep, this@LuckPanView.sliceAngle - sliceAngleRange, true, fillPaint
            )
            startAngle += this@LuckPanView.sliceAngle
        }

        canvas.restore()
    }

    private fun getTextHeight(): Float {
        return abs(textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent)
    }

    /**
     * 画圆盘上的标题
     */
    fun drawLabels(canvas: Canvas) {
        // Relies on drawWheel having just rebuilt slicePaths for the same items, with one path per
        // index.
        val count = items.size
        repeat(count) {
            val slicePath = slicePaths[it]
            canvas.drawTextOnPath(items[it].name, slicePath, 0f, 0f, textPaint)
        }
    }

    private fun resetLuckItemIcons2(width: Int, height: Int) {
        Logger.log(
            "resetLuckItemIcons(${DisplayUtils.getScreenWidth()}, ${DisplayUtils.getScreenHeight()})" + " -> density=${context.resources.displayMetrics.density}"
        )
        // Skips when the view has no size yet; onSizeChanged posts another call once it has one.
        if (width <= 0 || height <= 0) return

        val count = items.size

        // 上来就清空 不做复用
        removeAllViews()
        // Every call discards and recreates all icon views; removeAllViews also drops any other
        // children of this layout.
        iconViews.clear()

        // 圆心坐标
        val centerX = width / 2f
        // Icons sit in the ring between the hub and the labels. The free depth is radius minus
        // text height, dp(10) and hubRadius. The icon side is the smaller of dp(36) and 80% of
        // that depth, and the icon centre lies halfway across it.
        val centerY = height / 2f

        // 图标位于半径的中间位置 可离“圆心”更近或者更远一点
        // 这里设置为：在外圈与圆心之间的中点

        // 先计算文字的大小
        var textHeight: Float = getTextHeight()

        // 最大值的36
        val maxRadius = dp(36)
        // 内圈半径
        val innerR = radius
        // 可用空间
        // 文字大小
        val remainingSpace = innerR - textHeight - dp(10) - hubRadius

        // 取可用空间的80%
        val minRadius = (remainingSpace * 0.8f).toInt()
        // 最小值固定 按最小值设计
        val itemImgViewWidth = min(maxRadius, minRadius)
        // 图标中心所在的半径
        val iconRadius = hubRadius + remainingSpace / 2
        Logger.log("Center($centerX, $centerY) remainingWidth=$remainingSpace : imgWidth=$itemImgViewWidth : textHeight=$textHeight")

        // 新加LuckItem占位
        for (i in 0 until count) {
            val luckItemBo = items[i]
            // 圆心角是要进行偏移一些 才会让当前Icon位于正中
            val angle = (-90f + (sliceAngle * i)) * Math.PI / 180
            // The angle -90 + sliceAngle × i points at the centre of slice i as onDraw draws it,
            // because the canvas turn of -90 - offsetAngle and the half-slice offset cancel out;
            // with 4 items, icon 1 sits at 0 degrees, to the right.
            val halfWidth = (itemImgViewWidth / 2).toDouble()
            val x = centerX + cos(angle) * iconRadius
            // Both margins subtract half the icon side, so the icon's centre lands on the computed
            // point.
            val y = centerY + iconRadius * sin(angle) - halfWidth
            val iconView = ImageView(context)
            iconView.apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            ImageLoader.load(
                iconView, luckItemBo.iconUrl,
                R.drawable.ic_no_cover_appbar, R.drawable.ic_no_cover_appbar
            )
            val params = LayoutParams(itemImgViewWidth, itemImgViewWidth)
            params.apply {
                leftMargin = (x - halfWidth).toInt()
                topMargin = y.toInt()
            }
            addView(iconView, params)

            // 图标位置摆正
            iconView.rotation = (sliceAngle * i).toFloat()

            iconViews.add(iconView)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Keeps dp(26) between the wheel and the shorter edge of the view.
        radius = (min(w, h) / 2f) - dp(26)

        circleBounds.set(-radius, -radius, radius, radius)

        val textHeight = getTextHeight()

        // 文字半径
        val textRadius = radius - textHeight - dp(9)
        // Labels follow a circle that lies one text height plus dp(9) inside the wheel edge.
        textBounds.set(-textRadius, -textRadius, textRadius, textRadius)

        computeAngles()

        // Icons are added on a later message, after this size pass finishes.
        post {
            resetLuckItemIcons2(w, h)
        }
    }

    /**
     * 开始转动动画
     */
    fun startSpin() {
        if (spinning) return
        spinning = true
        rotateAnimator?.cancel()
        // The prize is taken now, so a list set during the spin does not change what was won.
        val prize = items[luckNumber]
        // 停止后对应的固定角度
        var targetAngle = (luckNumber * sliceAngle) + (rotation % 360)
        // 旋转角度
        var endRotation = rotation + (sliceCount * 360) - targetAngle
        // The end angle brings slice luckNumber to the top. With 8 items, luckNumber 2 and
        // rotation 0, targetAngle is 90 and endRotation is 3600 - 90 = 3510, which leaves the view
        // turned -90 degrees, so slice 2, centred 90 degrees clockwise from the top, comes up top.
        // luckNumber must be a valid index into items, or the prize lookup above throws.
        Logger.log("startAnim: $rotation -> $endRotation")
        // Animates the View rotation property of the whole layout, so the drawn wheel and its icon
        // children turn together.
        rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", rotation, endRotation).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 3000L
            addListener(object : AnimatorListenerAdapter() {
                // Runs when the animation finishes and also after a cancel, so a cancel from
                // setItems still clears spinning and reports the prize taken at the start.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    spinning = false
                    luckPanAnimEndCallBack?.onLotteryResult(prize)
                }
            })
            start()
        }

        /*
         * 要按上次的角度继续走 只是走的圈数往大的走 要不会倒转来转回去
        * 想要好看 按正常旋转方向转
        * */
        rotation -= (sliceCount * 360) + targetAngle
    }

    fun setItems(items: List<TaskResultLotteryItemBo>) {
        this.items = items
        // 直接销毁动画
        rotateAnimator?.cancel()
        // Resets rotation to 0 and recomputes the slice angles before the icons and slices are
        // rebuilt.
        computeAngles()
        removeAllViews()
        post {
            resetLuckItemIcons2(width, height)
        }
        invalidate()
    }

    fun setLuckNumber(number: Int) {
        this.luckNumber = number
    }

    private fun computeAngles() {
        // An empty list is treated as one slice of 360 degrees, which avoids a division by zero.
        sliceAngle = 360f / max(items.size, 1)
        rotation = 0f
        offsetAngle = sliceAngle / 2
    }
}
