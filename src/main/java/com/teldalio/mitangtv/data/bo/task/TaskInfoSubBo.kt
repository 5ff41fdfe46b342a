/*
 * Describes one subtask whose progress arrives as a raw JSON string and whose taskType picks which
 * result type that string is parsed into. getTaskResultData parses with Gson on first use, stores
 * the result in the field matching the type, and returns it as the shared ITaskResult. The cache
 * fields sit outside the constructor, so equals, hashCode and copy ignore them. A copy therefore
 * parses again.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.common.utils.gson.GsonUtils
import unnamed.Logger

data class TaskInfoSubBo(
    val name: String,
    val desc: String,
    /**
     * 任务类型
     */
    val taskType: Int,
    val resultJson: String?,
) {
    //完成情况
    var noticeData: TaskResultNoticeBo? = null//type == 1
    /**
     * Like noticeData above, these caches are public and mutable: a value assigned from outside is
     * returned as is, without parsing. Only the field matching taskType is ever filled by the
     * getter; the other fields stay null.
     */
    var bindData: TaskResultBindBo? = null//type == 2
    var watchAdData: TaskResultWatchAdBo? = null//3
    var theaterData: TaskResultTheaterBo? = null//4
    var chasingData: TaskResultChasingBo? = null//5
    var shareAppData: TaskResultShareAppBo? = null//6
    var playData: TaskResultPlayBo? = null//7
    var rechargeData: TaskResultRechargeBo? = null//8

    /**
     * Returns the parsed result for this subtask's taskType, or null when the type is unknown,
     * resultJson is null or parsing throws. A null cache is treated as not parsed yet, so a failed
     * parse is retried and logged on every call.
     */
    fun getTaskResultData(): ITaskResult? {
        // Example: taskType 3 with a non-null resultJson parses a TaskResultWatchAdBo into
        // watchAdData; later calls return that cached object. Each branch returns its field as
        // ITaskResult, which compiles only because every one of these eight types implements it.
        when (taskType) {
            //绑定公众号
            1 -> {
                if (noticeData == null) {
                    // The let skips Gson when resultJson is null; any Throwable from parsing is
                    // logged with the raw JSON and yields null. The same pattern repeats in each
                    // branch below.
                    noticeData = resultJson?.let { json ->
                        try {
                            GsonUtils.gson.fromJson(json, TaskResultNoticeBo::class.java)
                        } catch (e: Throwable) {
                            Logger.log("toObj error ${e.message}: $json")
                            null
                        }
                    }
                }
                return noticeData
            }
            //绑定咪糖
            2 -> {
                if (bindData == null) {
                    bindData = resultJson?.let { json ->
                        try {
                            GsonUtils.gson.fromJson(json, TaskResultBindBo::class.java)
                        } catch (e: Throwable) {
                            Logger.log("toObj error ${e.message}: $json")
                            null
                        }
                    }
                }
                return bindData
            }
            //观看广告
            3 -> {
                if (watchAdData == null) {
                    watchAdData = resultJson?.let { json ->
                        try {
                            GsonUtils.gson.fromJson(json, TaskResultWatchAdBo::class.java)
                        } catch (e: Throwable) {
                            Logger.log("toObj error ${e.message}: $json")
                            null
                        }
                    }
                }
                return watchAdData
            }
            // 黑马追剧
            4 -> {
                if (theaterData == null) {
                    theaterData = resultJson?.let { json ->
                        try {
                            GsonUtils.gson.fromJson(json, TaskResultTheaterBo::class.java)
                        } catch (e: Throwable) {
                            Logger.log("toObj error ${e.message}: $json")
                            null
                        }
                    }
                }
                return theaterData
            }
            // 追更任务
            5 -> {
                if (chasingData == null) {
                    chasingData = resultJson?.let { json ->
                        try {
                            GsonUtils.gson.fromJson(json, TaskResultChasingBo::class.java)
                        } catch (e: Throwable) {
                            Logger.log("toObj error ${e.message}: $json")
                            null
                        }
                    }
                }
                return chasingData
            }
            //分享APP
            6 -> {
                if (shareAppData == null) {
                    shareAppData = resultJson?.let { json ->
                        try {
                            GsonUtils.gson.fromJson(json, TaskResultShareAppBo::class.java)
                        } catch (e: Throwable) {
                            Logger.log("toObj error ${e.message}: $json")
                            null
                        }
                    }
                }
                return shareAppData
            }
            //每日观看
            7 -> {
                if (playData == null) {
                    playData = resultJson?.let { json ->
                        try {
                            GsonUtils.gson.fromJson(json, TaskResultPlayBo::class.java)
                        } catch (e: Throwable) {
                            Logger.log("toObj error ${e.message}: $json")
                            null
                        }
                    }
                }
                return playData
            }
            //充值任务
            8 -> {
                if (rechargeData == null) {
                    rechargeData = resultJson?.let { json ->
                        try {
                            GsonUtils.gson.fromJson(json, TaskResultRechargeBo::class.java)
                        } catch (e: Throwable) {
                            Logger.log("toObj error ${e.message}: $json")
                            null
                        }
                    }
                }
                return rechargeData
            }

            else -> {
                return null
            }
        }
    }
}
