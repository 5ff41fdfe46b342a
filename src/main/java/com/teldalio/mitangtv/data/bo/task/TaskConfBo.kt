/*
 * Task configuration: a status flag, unread message count and rule URL.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class TaskConfBo(
    val status: YesOrNoEnum,
    val unReadNum: Int,//未读消息数
    val ruleUrl: String,
)
