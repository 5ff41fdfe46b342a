package com.teldalio.mitangtv.data.bo

/**
 * 穿山甲广告配置信息
 */
data class AppAdConfCsj(
    val appId: String,
    val openAdId: String,
    val videoAdId: String
)
