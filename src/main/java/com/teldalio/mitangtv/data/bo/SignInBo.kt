/*
 * Pairs a TokenDataBo with a UserInfoBo so both travel as one value.
 */
package com.teldalio.mitangtv.data.bo

data class SignInBo(
    val tokenData: TokenDataBo,
    val meUserInfo: UserInfoBo
)
