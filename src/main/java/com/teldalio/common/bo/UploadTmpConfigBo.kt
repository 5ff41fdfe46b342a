package com.teldalio.common.bo

/**
 * Temporary upload credentials with their validity window and the upload targets.
 */
data class UploadTmpConfigBo(
    val tmpSecretId:String="",
    val tmpSecretKey:String="",
    val sessionToken:String="",
    val expireTime:Int=0,
    val startTime:Int=0,
    val tokenData:FirebaseTokenDataBo?=null,
    val list:List<UploadFileTmpConfigBo>,
)
