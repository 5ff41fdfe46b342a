package unnamed

/**
 * The wallet balance, served by PayApi's wallet/balance/info.
 */
object WalletApi {
    suspend fun fetchWalletBill() = ApiClientProvider.payApi().walletBalanceInfo(RequestParams.create())
}
