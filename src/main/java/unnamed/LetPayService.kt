package unnamed

/**
 * Creates WeChat / Alipay orders for a goods key and value through PayApi.
 */
object LetPayService {
    suspend fun createWxOrder(goodsKey: String, goodsValue: Int) =
        ApiClientProvider.payApi().wechatOrder(RequestParams.of("goodsKey" to goodsKey, "goodsValue" to goodsValue))

    suspend fun createAliOrder(goodsKey: String, goodsValue: Int) =
        ApiClientProvider.payApi().alipayOrder(RequestParams.of("goodsKey" to goodsKey, "goodsValue" to goodsValue))
}
