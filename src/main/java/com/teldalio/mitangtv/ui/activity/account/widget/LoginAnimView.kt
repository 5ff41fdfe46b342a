/*
 * Draws a decorative login banner: three rows of rounded images sit in a square container rotated
 * by -45 degrees, and a background image is drawn over them. All geometry comes once from the
 * display width, in the field initializers and init. onAttachedToWindow starts infinite linear
 * translationX animators that move the outer rows one way and the middle row the other.
 * onDetachedFromWindow cancels and drops them, so each attach starts a fresh set.
 */
package com.teldalio.mitangtv.ui.activity.account.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.teldalio.mitangtv.R
import unnamed.DensityUtils
import kotlin.math.pow
import kotlin.math.sqrt

class LoginAnimView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * Sizes come from the display, not from layout specs; for a 1080 px width the diameter works
     * out to (1080 + 907.2) / √2 ≈ 1405 px.
     */
    private val screenWidth: Int = context.resources.displayMetrics.widthPixels
    /**
     * Fixed at 0.84 of the screen width, e.g. 907.2 px on a 1080 px screen; onMeasure forces this
     * height.
     */
    private val viewHeight: Float = context.resources.displayMetrics.widthPixels * 0.84f
    // Sum of the half-diagonals of the view, so the rotated container still covers it
    private val circleDiameter: Float =
        (sqrt((screenWidth / 2.0).pow(2) * 2) + sqrt(2 * (viewHeight / 2.0).pow(2))).toFloat()
    private val columnCount = 3
    private val itemSpacing = context.resources.displayMetrics.density * 12f
    /**
     * These are created on each attach and are null while detached.
     */
    private var topAnimator: ObjectAnimator? = null
    private var middleAnimator: ObjectAnimator? = null
    private var bottomAnimator: ObjectAnimator? = null
    private val rotatingContainer = FrameLayout(context).apply { clipChildren = false }
    private val topRow = createRow()
    private val middleRow = createRow()
    private val bottomRow = createRow()
    /**
     * Each list holds its three images twice, so the second copy fills the space the row uncovers
     * while it slides by one pattern.
     */
    private val topRowImages = arrayListOf(
        R.mipmap.ic_login_1_1,
        R.mipmap.ic_login_1_2,
        R.mipmap.ic_login_1_3,
        R.mipmap.ic_login_1_1,
        R.mipmap.ic_login_1_2,
        R.mipmap.ic_login_1_3
    )
    private val middleRowImages = arrayListOf(
        R.mipmap.ic_login_2_1,
        R.mipmap.ic_login_2_2,
        R.mipmap.ic_login_2_3,
        R.mipmap.ic_login_2_1,
        R.mipmap.ic_login_2_2,
        R.mipmap.ic_login_2_3
    )
    private val bottomRowImages = arrayListOf(
        R.mipmap.ic_login_3_1,
        R.mipmap.ic_login_3_2,
        R.mipmap.ic_login_3_3,
        R.mipmap.ic_login_3_1,
        R.mipmap.ic_login_3_2,
        R.mipmap.ic_login_3_3
    )

    init {
        clipChildren = false
        val circleParam = LayoutParams(circleDiameter.toInt(), circleDiameter.toInt()).apply {
            // Negative margins centre the oversized square on the view: with the numbers above,
            // about -162 px left and -249 px top.
            leftMargin = ((screenWidth - circleDiameter) / 2f).toInt()
            topMargin = ((viewHeight - circleDiameter) / 2f).toInt()
        }
        addView(rotatingContainer,circleParam)

        // Three items and two spacings fill the diameter; at density 3 (spacing 36) this gives
        // width 444 and height 634, a 7:10 ratio.
        val itemWidth = ((circleDiameter - (columnCount - 1) * itemSpacing) / columnCount).toInt()
        val itemHeight = (itemWidth * 10f / 7f).toInt()

        val topLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT).apply {
            // Lifts the top row so its gap to the centred middle row equals itemSpacing: with
            // 1405/634/36 the margin is about -284, so the top row ends near 350 and the middle
            // row starts near 386.
            topMargin = -(itemHeight.toFloat() - ((circleDiameter-itemHeight.toFloat()-2*itemSpacing) / 2f)).toInt()
        }
        val middleLayoutParams =  LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_VERTICAL }
        val bottomLayoutParams =  LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.BOTTOM
        // Mirrors the top margin, measured from the bottom edge.
        bottomMargin = -(itemHeight.toFloat() - ((circleDiameter-itemHeight.toFloat()-2*itemSpacing) / 2f)).toInt()
        }


        val radius = DensityUtils.dp2px(8)


        topRowImages.forEach { topRow.addView(createImage(itemWidth, itemHeight, radius, it)) }
        middleRowImages.forEach { middleRow.addView(createImage(itemWidth, itemHeight, radius, it)) }
        bottomRowImages.forEach { bottomRow.addView(createImage(itemWidth, itemHeight, radius, it)) }
        rotatingContainer.rotation = -45f

        rotatingContainer.addView(middleRow, middleLayoutParams)
        rotatingContainer.addView(topRow, topLayoutParams)
        rotatingContainer.addView(bottomRow, bottomLayoutParams)

        // Added last, so this image draws over the rotating rows at the view's forced size.
        val bgView = View(context)
        val bgLayoutParams =  LayoutParams(screenWidth, viewHeight.toInt())
        bgView.setBackgroundResource(R.mipmap.img_trumpet_victory)
        addView(bgView,bgLayoutParams)
    }

    /**
     * The params are LinearLayout params because each image goes into a row.
     */
    private fun createImage(width: Int, height: Int,cornerRadius: Int, imageRes: Int) = RoundedImageView(context).apply {
      layoutParams = LinearLayout.LayoutParams(width, height)
        scaleType = ImageView.ScaleType.CENTER_CROP
        setImageResource(imageRes)
        setCornerRadius(cornerRadius.toFloat())
    }

    /**
     * The gaps between images come from the divider, which is shown only between children.
     */
    private fun createRow() = LinearLayout(context).apply {
        clipChildren = false
        orientation = LinearLayout.HORIZONTAL
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        dividerDrawable = resources.getDrawable(R.drawable.divider)
    }

    /**
     * RESTART jumps back to startX after each cycle, so a seamless loop needs the distance to
     * equal one repeat of the image pattern.
     */
    private fun createTranslateAnimator(view: View, duration: Long, startX: Float, endX: Float) =
        ObjectAnimator.ofFloat(view, "translationX", startX, endX).apply {
            interpolator = LinearInterpolator()
            this.duration = duration
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val duration = 60000L
        // This is three items plus three spacings, one period of the repeated image list, about
        // -1441 px in the example; each cycle lasts 60 s.
        val startPosition = -(circleDiameter + itemSpacing)
        topAnimator = createTranslateAnimator(topRow, duration, startPosition, 0f).also { it.start() }
        middleAnimator = createTranslateAnimator(middleRow, duration, 0f, startPosition).also { it.start() }
        bottomAnimator = createTranslateAnimator(bottomRow, duration, startPosition, 0f).also { it.start() }
    }

    /**
     * Cancelling stops the animators from updating the detached rows, and nulling them lets the
     * next attach build new ones.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        topAnimator?.cancel()
        topAnimator = null
        middleAnimator?.cancel()
        middleAnimator = null
        bottomAnimator?.cancel()
        bottomAnimator = null
    }

    /**
     * The incoming specs are ignored, so the size is always screen width by 0.84 of it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(viewHeight.toInt(), MeasureSpec.EXACTLY)
        )
    }
}
