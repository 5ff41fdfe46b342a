/*
 * Wallet balance whose display text is the plain decimal integer.
 */
package com.teldalio.mitangtv.data.bo.pay

data class WalletBalanceBo(val balance: Int) {
    val balanceText: String
        get() = balance.toString()
}
