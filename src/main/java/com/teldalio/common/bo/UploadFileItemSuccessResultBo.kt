/*
 * Records one uploaded file's local path, key and url; empty is a shared placeholder.
 */
package com.teldalio.common.bo

data class UploadFileItemSuccessResultBo(val localPath: String, val key: String, val url: String) {

    companion object {
        val empty = UploadFileItemSuccessResultBo("", "", "")
    }
}
