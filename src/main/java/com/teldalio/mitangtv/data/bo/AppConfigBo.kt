package com.teldalio.mitangtv.data.bo

/**
 * App配置项
 */
data class AppConfigBo(
    val versionNum: Long,
    val versionPrivacyNum: Int,
    val privacyUrl: String,
    val registerUrl: String,
    val authorityUrl: String,
    val childProtectUrl: String,
    val contactServiceUrl: String,
    val payServiceUrl: String,
    val projectUrl: String,
    val companyUrl: String,
    val imageUrlPrefix: String,
    val fileUrlPrefix: String,
    val mobileCodeList: List<MobileCodeBo>?,
    val feedbackTypeList: List<KeyNameBo>?,
    val reportTypeList: List<KeyNameBo>?,
    val logoutReasonList: List<KeyNameBo>?,
    val appAdOpenStatus: YesOrNoEnum,
    val appPayRecharge: YesOrNoEnum,
    val appPayVip: YesOrNoEnum,
    val appAdConfCsj: AppAdConfCsj?
)
