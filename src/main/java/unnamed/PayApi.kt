/*
 * Retrofit service for payments, wallet data, VIP status, purchase and order lists, and ad
 * generation. Every endpoint is a suspend POST that sends a RequestParams body and wraps its reply
 * in HttpResult. Paths are relative, so they resolve against the Retrofit base URL. Both payment
 * channels follow the same order, back and cancel trio, and the list endpoints wrap their items in
 * HttpListBo.
 */
package unnamed

import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.ad.AdGenBo
import com.teldalio.mitangtv.data.bo.pay.AliPayBo
import com.teldalio.mitangtv.data.bo.pay.BuyMovieBo
import com.teldalio.mitangtv.data.bo.pay.OrderBo
import com.teldalio.mitangtv.data.bo.pay.PayBuyInfoBo
import com.teldalio.mitangtv.data.bo.pay.VipStatusBo
import com.teldalio.mitangtv.data.bo.pay.WalletBalanceBo
import com.teldalio.mitangtv.data.bo.pay.WalletBillBo
import com.teldalio.mitangtv.data.bo.pay.WxPayBo
import retrofit2.http.Body
import retrofit2.http.POST

interface PayApi {
    /**
     * The return type is not Response, so Retrofit throws on a non-2xx status instead of returning
     * an HttpResult.
     */
    @POST("pay/wechat/order")
    suspend fun wechatOrder(
        @Body requestParams: RequestParams
    ): HttpResult<WxPayBo>

    /**
     * The reply payload is typed Any, so callers get no particular structure from it.
     */
    @POST("pay/wechat/order/back")
    suspend fun wechatOrderBack(
        @Body requestParams: RequestParams
    ): HttpResult<Any>

    @POST("pay/wechat/order/cancel")
    suspend fun wechatOrderCancel(
        @Body requestParams: RequestParams
    ): HttpResult<String>

    @POST("pay/alipay/order")
    suspend fun alipayOrder(
        @Body requestParams: RequestParams
    ): HttpResult<AliPayBo>

    @POST("pay/alipay/order/back")
    suspend fun alipayOrderBack(
        @Body requestParams: RequestParams
    ): HttpResult<Any>

    @POST("pay/alipay/order/cancel")
    suspend fun alipayOrderCancel(
        @Body requestParams: RequestParams
    ): HttpResult<String>

    @POST("wallet/balance/info")
    suspend fun walletBalanceInfo(
        @Body requestParams: RequestParams
    ): HttpResult<WalletBalanceBo>

    @POST("wallet/bill/list")
    suspend fun walletBillList(
        @Body requestParams: RequestParams
    ): HttpResult<HttpListBo<WalletBillBo>>

    @POST("pay/vip/status")
    suspend fun vipStatus(
        @Body requestParams: RequestParams
    ): HttpResult<VipStatusBo>

    @POST("pay/buy/skit/list")
    suspend fun buyMovies(
        @Body requestParams: RequestParams
    ): HttpResult<HttpListBo<BuyMovieBo>>

    @POST("pay/order/list")
    suspend fun orders(
        @Body requestParams: RequestParams
    ): HttpResult<HttpListBo<OrderBo>>

    /**
     * This is the only endpoint with a nullable payload type, so callers must handle a null result
     * inside a successful HttpResult.
     */
    @POST("pay/buy/info")
    suspend fun payBuyInfo(
        @Body requestParams: RequestParams
    ): HttpResult<PayBuyInfoBo?>

    @POST("ad/gen")
    suspend fun adGen(
        @Body requestParams: RequestParams
    ): HttpResult<AdGenBo>
}
