/*
 * Caches the task configuration for each logged-in user in an MMKV store and broadcasts changes to
 * it. updateConf fetches the config from the server, writes the status, unread count and rule URL,
 * then posts the same object on the "task_conf_change" bus that observer subscribes to. Until a
 * save has happened for the current user, the readers return false, 0 or an empty string.
 */
package com.teldalio.mitangtv.data.sp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tencent.mmkv.MMKV
import com.teldalio.mitangtv.data.bo.task.TaskConfBo
import unnamed.ApiService
import unnamed.EventBus
import unnamed.LoginManager
import unnamed.Logger
import unnamed.httpLaunch

object TaskConfSp {

    private const val KEY_STATUS = "status"
    private const val KEY_UNREAD_NUM = "unread_num"
    private const val KEY_RULE_URL = "rule_url"

    private val mmkv: MMKV = MMKV.mmkvWithID("task_conf")

    /**
     * Each key ends with the current user id, so each account reads its own values; for user id 42
     * this gives "status_42".
     */
    private fun keyStatus(): String {
        return "${KEY_STATUS}_${LoginManager.userId}"
    }

    private fun keyUnread(): String {
        return "${KEY_UNREAD_NUM}_${LoginManager.userId}"
    }

    private fun keyRuleUrl(): String {
        return "${KEY_RULE_URL}_${LoginManager.userId}"
    }

    fun showEnter(): Boolean {
        return mmkv.getBoolean(keyStatus(), false)
    }

    fun observer(owner: LifecycleOwner, observer: Observer<TaskConfBo?>) {
        EventBus.get<TaskConfBo?>("task_conf_change").observe(owner, observer)
    }

    fun updateConf() {
        Logger.log("updateConf")
        httpLaunch {
            loader = { ApiService.getTaskConf() }
            // Saving before posting means an observer that calls showEnter or unreadNum from the
            // event already sees the new values.
            successCallback = {
                Logger.log("updateConf onSuccess")
                saveConf(it.result)
                EventBus.get<TaskConfBo?>("task_conf_change").post(it.result)
            }
            errorCallback = {
                Logger.log("updateConf error: $it")
            }
        }
    }

    fun ruleUrl(): String {
        return mmkv.getString(keyRuleUrl(), "") ?: ""
    }

    fun unreadNum(): Int {
        return mmkv.getInt(keyUnread(), 0)
    }

    /**
     * Every write uses the user id current at save time, so a config saved just after switching
     * accounts is stored under the new user.
     */
    internal fun saveConf(conf: TaskConfBo) {
        mmkv.putBoolean(keyStatus(), conf.status.isYes())
        mmkv.putInt(keyUnread(), conf.unReadNum)
        mmkv.putString(keyRuleUrl(), conf.ruleUrl)
    }
}
