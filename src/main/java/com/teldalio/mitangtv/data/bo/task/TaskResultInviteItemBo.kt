/*
 * One invite-list entry, holding a display name and an avatar URL.
 */
package com.teldalio.mitangtv.data.bo.task

data class TaskResultInviteItemBo(
    //名字
    val name: String,
    //头像
    val iconUrl: String,
)
