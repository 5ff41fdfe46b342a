/*
 * Describes a top-level task whose progress arrives as one raw JSON string, resultJson, which each
 * getter parses into a different result type with Gson. A getter parses on its first call and
 * caches the result in a private field. Those fields live in the class body, so they are outside
 * equals, hashCode and copy, and a copied instance starts with empty caches.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.common.utils.gson.GsonUtils
import unnamed.Logger

data class TaskInfoBo(
    val name: String,
    val desc: String,
    /**
     * 这是一级类型id
     */
    val taskType: Int,
    val resultJson: String?,
    val subList: List<TaskInfoSubBo>?
) {
    //签到数据
    private var checkInBo: TaskResultCheckBo?=null
    /**
     * A null cache also means "not parsed yet", so a missing or unparsable resultJson is parsed
     * again and logged on every call rather than once.
     */
    fun getCheckInData(): TaskResultCheckBo? {
        if (checkInBo == null) {
            // resultJson goes straight to Gson here, while getWatchData below checks it for null
            // first; any Throwable from parsing is logged together with the raw JSON and turned
            // into null.
            checkInBo = try {
                GsonUtils.gson.fromJson(resultJson, TaskResultCheckBo::class.java)
            } catch (e: Throwable) {
                Logger.log("toObj error ${e.message}: $resultJson")
                null
            }
        }
        return checkInBo
    }

    private var inviteFriendsBo: TaskResultInviteBo?=null
    fun getInviteFriendsData(): TaskResultInviteBo? {
        if (inviteFriendsBo == null) {
            inviteFriendsBo = try {
                GsonUtils.gson.fromJson(resultJson, TaskResultInviteBo::class.java)
            } catch (e: Throwable) {
                Logger.log("toObj error ${e.message}: $resultJson")
                null
            }
        }
        return inviteFriendsBo
    }

    //幸运抽卡
    private var lottery: TaskResultLotteryBo?=null
    fun getLotteryData(): TaskResultLotteryBo? {
        if (lottery == null) {
            lottery = try {
                GsonUtils.gson.fromJson(resultJson, TaskResultLotteryBo::class.java)
            } catch (e: Throwable) {
                Logger.log("toObj error ${e.message}: $resultJson")
                null
            }
        }
        return lottery
    }

    private var watchBo: TaskResultWatchBo?=null
    fun getWatchData(): TaskResultWatchBo? {
        if (watchBo == null) {
            // A null resultJson skips Gson entirely and leaves watchBo null, so the next call
            // checks again.
            watchBo = resultJson?.let { json ->
                try {
                    GsonUtils.gson.fromJson(json, TaskResultWatchBo::class.java)
                } catch (e: Throwable) {
                    Logger.log("toObj error ${e.message}: $json")
                    null
                }
            }
        }
        return watchBo
    }
}
