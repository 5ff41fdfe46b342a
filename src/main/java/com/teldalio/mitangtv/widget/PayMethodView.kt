/*
 * Lets the user pick one of two payment types and marks the choice through the selected state of
 * its icon. Clicks on either row call setCurrentPayType, which stores the type, clears both icons,
 * selects the matching one and notifies onChooseListener. getPayType returns the stored value.
 */
package com.teldalio.mitangtv.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.teldalio.mitangtv.R
import unnamed.PayTypeChooseListener
import unnamed.setQuickClickListener

class PayMethodView(context: Context, set: AttributeSet?) :
    FrameLayout(context, set) {

    private val wxLayout: LinearLayout
    private val aliLayout: LinearLayout

    private val wxIcon: ImageView
    private val aliIcon: ImageView

    // 1=>支付微信支付, 2=>支付宝支付
    private var payType: Int = 1

    var onChooseListener: PayTypeChooseListener? = null

    init {
        LayoutInflater.from(context).inflate(
            R.layout.widget_pay_method_chooser, this
        )

        wxLayout = findViewById(R.id.payTypeWxLayout)
        aliLayout = findViewById(R.id.payTypeAliLayout)

        wxIcon = findViewById(R.id.payTypeWxIcon)
        aliIcon = findViewById(R.id.payTypeAliIcon)

        wxLayout.setQuickClickListener {
            setCurrentPayType(1)
        }
        aliLayout.setQuickClickListener {
            setCurrentPayType(2)
        }

        // Runs during construction, before any listener can be assigned, so the default type 1
        // shows as selected without a notification.
        setCurrentPayType(payType)
    }

    /**
     * 1=>支付微信支付, 2=>支付宝支付
     */
    private fun setCurrentPayType(payType: Int) {
        // Clicking the row that is already chosen notifies again; a value other than 1 or 2 leaves
        // both icons unselected.
        this.payType = payType
        clearSelection()
        if (payType == 1) {
            wxIcon.isSelected = true
        } else if (payType == 2) {
            aliIcon.isSelected = true
        }
        onChooseListener?.onPayTypeChosen(this.payType)
    }

    fun clearSelection() {
        wxIcon.isSelected = false
        aliIcon.isSelected = false

    }

    fun getPayType(): Int = payType
}
