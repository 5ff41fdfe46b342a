/*
 * Builds analytics Bundles for recharge, VIP and payment events and passes them to
 * AnalyticsManager.trackEvent. Recharge and VIP events start from buildParams, which holds the
 * shared page and drama fields, then add product fields. The public cancel, timeout, network and
 * pay-failed methods differ only in the fixed reason string they pass to one private fail method.
 * In every event, price is divided by 100 with integer division. A type of 1 maps to the Alipay
 * label and any other value to the WeChat Pay label. reportPaySuccess and reportPayment build
 * bundles from scratch without the drama fields.
 */
package unnamed

import android.os.Bundle

import com.teldalio.mitangtv.data.bo.pay.CoinAmountBo
import com.teldalio.mitangtv.data.bo.pay.UmPayParamBo
import com.teldalio.mitangtv.data.bo.pay.VipAmountBo
import com.teldalio.mitangtv.data.sp.MeVipStatusSp
import com.teldalio.mitangtv.data.sp.UserInfoSp

object UmEventReporter {
    /**
     * A null bo still yields all four keys, each with a null value.
     */
    private fun buildParams(bo: UmPayParamBo?): Bundle {
        return Bundle().apply {
            putString("b_source_page_name", bo?.ea_source_page_name)
            putString("ea_drama_id", bo?.ea_drama_id)
            putString("ea_drama_name", bo?.ea_drama_name)
            putString("ea_episode_number", bo?.ea_episode_number)
        }
    }

    private fun currentUserId(): String {
        // With no stored user info, the nullable toString yields the literal string "null" rather
        // than null.
        return UserInfoSp.getUserInfo()?.idNum.toString()
    }

    fun reportRechargeClick(bo: UmPayParamBo?, data: CoinAmountBo) {
        AnalyticsManager.trackEvent("e_8_t_recharge_click", buildParams(bo).apply {
            putString("ea_id", data.goodsKey)
            putString("ea_payment_name", data.name)
            putInt("ea_point", data.goodsValue)
            putInt("ea_bonus", data.giveNum)
            // Integer division truncates, so 1990 becomes 19 and 99 becomes 0.
            putInt("ea_price", data.price / 100)
        })
    }

    private fun reportRechargeFail(bo: UmPayParamBo?, data: CoinAmountBo, type: Int, reason: String) {
        AnalyticsManager.trackEvent("e_8_t_recharge_fail", buildParams(bo).apply {
            putString("ea_id", data.goodsKey)
            putString("ea_payment_name", data.name)
            putInt("ea_point", data.goodsValue)
            putInt("ea_bonus", data.giveNum)
            putInt("ea_price", data.price / 100)
            // Only type 1 means Alipay. Any other value, including 0 or unknown codes, is reported
            // as WeChat Pay.
            putString("ea_way", if (type == 1) "支付宝" else "微信支付")
            putString("ea_reason", reason)
        })
    }

    /**
     * The four wrappers share reportRechargeFail, so any change there affects all recharge failure
     * reasons.
     */
    fun reportRechargeCancel(bo: UmPayParamBo?, data: CoinAmountBo, type: Int) =
        reportRechargeFail(bo, data, type, "用户取消")

    fun reportRechargeTimeout(bo: UmPayParamBo?, data: CoinAmountBo, type: Int) =
        reportRechargeFail(bo, data, type, "超时未支付")

    fun reportRechargeNetworkError(bo: UmPayParamBo?, data: CoinAmountBo, type: Int) =
        reportRechargeFail(bo, data, type, "网络异常")

    fun reportRechargePayFailed(bo: UmPayParamBo?, data: CoinAmountBo, type: Int) =
        reportRechargeFail(bo, data, type, "支付失败")

    fun reportRechargeSuccess(bo: UmPayParamBo?, data: CoinAmountBo, type: Int) {
        AnalyticsManager.trackEvent("e_8_t_recharge_succ", buildParams(bo).apply {
            putString("ea_id", data.goodsKey)
            putString("ea_payment_name", data.name)
            putInt("ea_point", data.goodsValue)
            putInt("ea_bonus", data.giveNum)
            putInt("ea_price", data.price / 100)
            putString("ea_way", if (type == 1) "支付宝" else "微信支付")
        })
    }

    /**
     * VIP events report dayNum as a duration instead of the coin point and bonus fields.
     */
    fun reportVipClick(bo: UmPayParamBo?, data: VipAmountBo) {
        AnalyticsManager.trackEvent("e_8_t_vip_click", buildParams(bo).apply {
            putString("ea_id", data.goodsKey)
            putString("ea_payment_name", data.name)
            putInt("ea_duration", data.dayNum)
            putInt("ea_price", data.price / 100)
        })
    }

    private fun reportVipFail(bo: UmPayParamBo?, data: VipAmountBo, type: Int, reason: String) {
        AnalyticsManager.trackEvent("e_8_t_vip_fail", buildParams(bo).apply {
            putString("ea_id", data.goodsKey)
            putString("ea_payment_name", data.name)
            putInt("ea_duration", data.dayNum)
            putInt("ea_price", data.price / 100)
            putString("ea_way", if (type == 1) "支付宝" else "微信支付")
            putString("ea_reason", reason)
        })
    }

    fun reportVipCancel(bo: UmPayParamBo?, data: VipAmountBo, type: Int) =
        reportVipFail(bo, data, type, "用户取消")

    fun reportVipTimeout(bo: UmPayParamBo?, data: VipAmountBo, type: Int) =
        reportVipFail(bo, data, type, "超时未支付")

    fun reportVipNetworkError(bo: UmPayParamBo?, data: VipAmountBo, type: Int) =
        reportVipFail(bo, data, type, "网络异常")

    fun reportVipPayFailed(bo: UmPayParamBo?, data: VipAmountBo, type: Int) =
        reportVipFail(bo, data, type, "支付失败")

    fun reportVipSuccess(bo: UmPayParamBo?, data: VipAmountBo, type: Int) {
        AnalyticsManager.trackEvent("e_8_t_vip_succ", buildParams(bo).apply {
            putString("ea_id", data.goodsKey)
            putString("ea_payment_name", data.name)
            putInt("ea_duration", data.dayNum)
            putInt("ea_price", data.price / 100)
            putString("ea_way", if (type == 1) "支付宝" else "微信支付")
        })
    }

    fun reportPaySuccess(amount: Int, payType: Int) {
        // The checks run in order, so a VIP tourist is reported as a VIP user.
        val userLevel = when {
            MeVipStatusSp.isVip() -> "VIP用户"
            LoginManager.isTourist() -> "游客"
            else -> "普通用户"
        }
        AnalyticsManager.trackEvent("Um_Event_PaySuc", Bundle().apply {
            putString("Um_Key_UserID", currentUserId())
            putString("Um_Key_UserLevel", userLevel)
            // Here too 1990 becomes 19.
            putInt("Um_Key_PayMoney", amount / 100)
            // The discount-type key carries the payment-way label, using the same type 1 rule.
            putString("Um_Key_DiscountType", if (payType == 1) "支付宝" else "微信支付")
        })
    }

    fun reportPayment(id: String, type: String, amount: Int, payType: Int) {
        // Only the caller's id and type are sent, with none of the drama or source-page fields.
        AnalyticsManager.trackEvent("e_8_t_payment", Bundle().apply {
            putString("ea_id", id)
            putString("ea_type", type)
            putInt("ea_price", amount / 100)
            putString("ea_way", if (payType == 1) "支付宝" else "微信支付")
        })
    }
}
