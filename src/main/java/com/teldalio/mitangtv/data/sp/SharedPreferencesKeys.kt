package com.teldalio.mitangtv.data.sp

/** 隐私协议版本 */
const val SP_KEY_APP_PRIVACY_VERSION = "app_privacy_version"

/** 当前使用的 host 地址 */
const val SP_KEY_HOST_URL = "host_url"

/** APP 最近一次版本号 */
const val SP_KEY_APP_LAST_VERSION = "app_last_version"

/** APP 最新版本数据 */
const val SP_KEY_APP_VERSION_DATA = "app_version_data_key"

/** 应用同意隐私 */
const val SP_KEY_IS_USER_AGREEMENT_DIALOG_SHOW = "is_user_agreement_dialog_show"

/** ["已核对协议"]Checkbox */
const val SP_KEY_LOGIN_AGREES_CHECK = "login_agree_check"

/** 当前用户名（手机号） */
const val SP_KEY_CURRENT_ACCOUNT_PHONE = "current_account_phone_key"
