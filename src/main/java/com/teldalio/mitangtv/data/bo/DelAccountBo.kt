/*
 * Represents an account deletion request. The integer status codes 0 to 5 are read through one
 * check per code, and a status outside that range makes every check false.
 */
package com.teldalio.mitangtv.data.bo

data class DelAccountBo(
        val userId: Long, //用户ID
        var status: Int, //申请注销状态（0：未申请，1:申请中，2:已取消申请，3:申请成功，4:申请失败,5:已注销
        val applyTime: Long, //申请时间
        val expireTime: Long, //申请过期时间
        val deleteTime: Long, //约定改账号删除时间
        val expireDayNum: Int //申请过期还剩几天
) {
    fun noApply(): Boolean {
        return status == 0
    }

    val isApplying: Boolean get() {
        return status == 1
    }

    /**
     * The only method that changes state: it sets status to 2 in this object and leaves the times
     * untouched.
     */
    fun setCancelApply() {
        status = 2
    }

    val isApplySuccess: Boolean get() {
        return status == 3
    }

    fun isApplyReject(): Boolean {
        return status == 4
    }

    val isAccountDeleted: Boolean get() {
        return status == 5
    }
}
