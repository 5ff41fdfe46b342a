/*
 * Holds a single name value, with no other fields or behaviour.
 */
package com.teldalio.mitangtv.data.bo.task

data class TaskInviteBo(
    val name: String
)
