/*
 * Thin suspend wrappers that forward each call to the pay API and return its HttpResult unchanged.
 * Calls that take no caller parameters build their own RequestParams.
 */
package unnamed

import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.ad.AdGenBo
import com.teldalio.mitangtv.data.bo.pay.BuyMovieBo
import com.teldalio.mitangtv.data.bo.pay.OrderBo
import com.teldalio.mitangtv.data.bo.pay.PayBuyInfoBo
import com.teldalio.mitangtv.data.bo.pay.VipStatusBo

object PayRepository {
    /**
     * This is a custom getter, so ApiClientProvider.payApi() is called again on every access
     * rather than cached here.
     */
    val api get() = ApiClientProvider.payApi()

    suspend fun fetchVipStatus(): HttpResult<VipStatusBo> = api.vipStatus(RequestParams())

    suspend fun fetchBuyMovies(pj: RequestParams): HttpResult<HttpListBo<BuyMovieBo>> = api.buyMovies(pj)

    suspend fun fetchOrders(pj: RequestParams): HttpResult<HttpListBo<OrderBo>> = api.orders(pj)

    suspend fun fetchPayBuyInfo(): HttpResult<PayBuyInfoBo?> = api.payBuyInfo(RequestParams())

    suspend fun fetchAd(): HttpResult<AdGenBo> = api.adGen(RequestParams.create())
}
