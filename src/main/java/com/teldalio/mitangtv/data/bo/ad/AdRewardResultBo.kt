/*
 * Reward outcome with a type code, optional Bundle extras and an optional ad id; adIdStr() gives
 * null when no AdGenBo is attached.
 */
package com.teldalio.mitangtv.data.bo.ad

import android.os.Bundle

data class AdRewardResultBo(
    val rewardType:Int,
    val extraInfo:Bundle?,
    val adGen: AdGenBo?
){
    fun adIdStr(): String? {
        return this.adGen?.adIdStr
    }
}
