package com.teldalio.common.bo

/**
 * One upload target from [UploadTmpConfigBo.list]: object key, signed upload url,
 * storage path, app id, bucket name, region and an optional signature.
 */
data class UploadFileTmpConfigBo(
    val key:String="",
    val url:String="",
    val path:String="",
    val appId:String="",
    val bucketName:String="",
    val point:String="",
    val sig:String?=null,
)
