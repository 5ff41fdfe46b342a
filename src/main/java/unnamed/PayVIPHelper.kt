/*
 * Places VIP payment orders through WeChat or Alipay and passes the server's order data to the
 * matching payment launcher. payByType routes on the type code. Each order method builds an HTTP
 * request whose loader calls the order service with the plan's goods key and value. On success,
 * the order number goes to the optional callback and then the payment app is launched. On failure,
 * a toast shows the server message and delegateVipOrder may report a network error.
 */
package unnamed

import com.teldalio.common.GlobalContext
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.pay.AliPayBo
import com.teldalio.mitangtv.data.bo.pay.PayAmountBo
import com.teldalio.mitangtv.data.bo.pay.UmPayParamBo
import com.teldalio.mitangtv.data.bo.pay.VipAmountBo
import com.teldalio.mitangtv.data.bo.pay.WxPayBo

/**
 * VIP支付辅助类
 * 提供VIP订单的支付功能，支持支付宝和微信支付
 */
object PayVIPHelper {

    /**
     * 根据选中的支付类型提交订单
     * 
     * @param selectedPayType 选择的支付类型（1: 微信, 2: 支付宝）
     * @param umPayParamBo 支付参数对象
     * @param payAmountBo 支付方案对象
     * @param orderCallback 订单号回调函数，用于在订单创建成功后获取订单号
     */
    fun payByType(
        selectedPayType: Int,
        umPayParamBo: UmPayParamBo?,
        payAmountBo: PayAmountBo,
        orderCallback: ((String) -> Unit)?
    ) {
        // A type other than 1 or 2 matches no branch, so no order is placed and the callback is
        // never invoked.
        when (selectedPayType) {
            1 -> wxOrderVIP(umPayParamBo, payAmountBo, orderCallback)
            2 -> aliOrderVIP(umPayParamBo, payAmountBo, orderCallback)
        }
    }

    /**
     * 提交VIP订单（支付宝支付）
     * 
     * @param bo 支付参数对象
     * @param payIdBo 支付方案对象
     * @param orderCallback 订单号回调函数，用于在订单创建成功后获取订单号
     */
    fun aliOrderVIP(
        bo: UmPayParamBo?,
        payIdBo: PayAmountBo,
        orderCallback: ((String) -> Unit)?
    ) {
        HttpHelper.httpRequest<HttpResult<AliPayBo>>({
            setLoader {
                // Only the plan's goods key and value are sent; the UmPayParamBo is used solely
                // for failure reporting.
                LetPayService.createAliOrder(
                    payIdBo.goodsKeyStr,
                    payIdBo.goodsValueInt
                )
            }
            // The order number is handed over before aliPay runs, so the caller has it even if the
            // launch itself goes wrong.
            setSuccessCallback { res ->
                orderCallback?.invoke(res.result.orderNum)
                // 处理支付宝下单结果
                PayLauncher.aliPay(res.result)
            }
            // The user sees the server message first; reporting happens afterwards and does not
            // retry the order.
            setErrorCallback { res ->
                ToastUtils.showToast(GlobalContext.getContext(), res.message)
                delegateVipOrder(bo, payIdBo, 1)
            }
        }, true)
    }

    /**
     * 提交VIP订单（微信支付）
     * 
     * @param bo 支付参数对象
     * @param payIdBo 支付方案对象
     * @param orderCallback 订单号回调函数，用于在订单创建成功后获取订单号
     */
    fun wxOrderVIP(
        bo: UmPayParamBo?,
        payIdBo: PayAmountBo,
        orderCallback: ((String) -> Unit)?
    ) {
        HttpHelper.httpRequest<HttpResult<WxPayBo>>({
            setLoader {
                LetPayService.createWxOrder(
                    payIdBo.goodsKeyStr,
                    payIdBo.goodsValueInt
                )
            }
            // As in the Alipay path, the callback gets the order number before wxPay starts the
            // payment.
            setSuccessCallback { res ->
                orderCallback?.invoke(res.result.orderNum)
                // 处理微信下单结果
                PayLauncher.wxPay(res.result)
            }
            setErrorCallback { res ->
                ToastUtils.showToast(GlobalContext.getContext(), res.message)
                delegateVipOrder(bo, payIdBo, 2)
            }
        }, true)
    }

    /**
     * 处理VIP下单失败
     * 
     * @param bo 支付参数对象
     * @param payIdBo 支付方案对象
     * @param payType 支付类型
     */
    fun delegateVipOrder(bo: UmPayParamBo?, payIdBo: PayAmountBo, payType: Int) {
        // Only VipAmountBo plans are reported; other PayAmountBo plans fail with just the toast.
        if (payIdBo is VipAmountBo) {
            UmEventReporter.reportVipNetworkError(bo, payIdBo, payType)
        }
    }
}
