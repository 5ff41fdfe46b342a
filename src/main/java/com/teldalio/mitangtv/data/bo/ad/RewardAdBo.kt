/*
 * Pairs a TTRewardVideoAd with the AdGenBo that identifies it.
 */
package com.teldalio.mitangtv.data.bo.ad

import com.bytedance.sdk.openadsdk.TTRewardVideoAd

data class RewardAdBo(
    val adGen: AdGenBo,
    val adVideo: TTRewardVideoAd
)
