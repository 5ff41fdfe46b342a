/*
 * Push notification payload whose field names match snake_case keys, with the extras nested in
 * PushDataExtrasBo.
 */
package com.teldalio.mitangtv.data.bo

data class PushDataBo(
        val n_extras: PushDataExtrasBo,
        val n_title: String, // 通知标题
        val n_content: String, // 通知内容
        val msg_id: Long, // 推送ID
        val show_type: Int) // 接受消息类型
