/*
 * Describes an upload outcome, defaulting to success with no items. uploadKey and uploadUrl read
 * from successFile, which starts as the shared empty item, so both return that item's values until
 * a real file is assigned.
 */
package com.teldalio.common.bo

data class UploadFileResultBo(
    var isSuccess: Boolean = true,
    var code: String = "",
    var msg: String? = "Success",
    var exception: Exception? = null,
    var successList: List<UploadFileItemSuccessResultBo> = emptyList(),
    var successFile: UploadFileItemSuccessResultBo = UploadFileItemSuccessResultBo.empty,
) {

    fun uploadKey(): String {
        return successFile.key
    }

    fun uploadUrl(): String {
        return successFile.url
    }
}
