/*
 * Holds the logged-in user's profile in memory, with the uid and idNum in MMKV and the full object
 * stored as JSON in a key-value database row. saveUserInfo updates memory, bumps a version
 * counter, persists or clears storage and posts the user on the "mine_user_info_update" bus;
 * logout simply saves null. loginUserInfo answers from memory when it can, or else loads the row
 * on the IO dispatcher and replies on Main.
 */
package com.teldalio.mitangtv.data.sp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tencent.mmkv.MMKV
import com.teldalio.common.utils.gson.GsonUtils
import com.teldalio.mitangtv.App
import com.teldalio.mitangtv.data.bo.UserInfoBo
import com.teldalio.mitangtv.data.db.AppDbUtils
import com.teldalio.mitangtv.data.db.entity.KeyValueEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.EventBus
import unnamed.LoginManager
import unnamed.Logger
import unnamed.ResultCallback
import unnamed.toJson

object UserInfoSp {

    private const val KEY_uId = "uId"
    private const val KEY_idNum = "idNum"

    private const val KEY_cover = "cover"
    private const val KEY_avatar = "avatar"
    private const val KEY_nickname = "nickname"
    private const val KEY_signature = "signature"
    private const val KEY_tourist = "tourist"
    private const val KEY_logout = "logout"
    private const val KEY_gender = "gender"
    private const val KEY_birthday = "birthday"
    private const val KEY_finish = "finish"

    private val mmkv: MMKV = MMKV.mmkvWithID("user_info")

    /**
     * In-memory copy; it is null after logout and before the first load or save.
     */
    private var userInfo: UserInfoBo? = null

    /**
     * Incremented by every saveUserInfo; loginUserInfo compares it after its database read to tell
     * whether a newer save happened in the meantime.
     */
    @Volatile
    private var userInfoVersion = 0

    fun getUserInfo(): UserInfoBo? = userInfo

    /**
     * Falls back to the stored uid when no user is in memory, and to 0 when none was ever saved.
     */
    val uid: Long get() {
        val user = userInfo
        if (user != null) {
            return user.userId
        }
        return mmkv.getLong(KEY_uId, 0)
    }

    fun loginUserInfo(callback: ResultCallback<UserInfoBo>) {
        if (!LoginManager.isLoggedIn()) {
            callback.onResult(null)
            return
        }
        val user = userInfo
        if (user != null) {
            callback.onResult(user)
        } else {
            // If saveUserInfo runs while the read is in flight, say the version goes from 3 to 4,
            // the stale database result is dropped and the callback gets the newer in-memory user
            // instead.
            val version = userInfoVersion
            App.getInstance().scope.launch(Dispatchers.IO) {
                val user2 = getUserInfoFromDb()
                App.getInstance().scope.launch(Dispatchers.Main) {
                    if (version == userInfoVersion) {
                        userInfo = user2
                        callback.onResult(user2)
                    } else {
                        callback.onResult(userInfo)
                    }
                }
            }
        }
    }

    private const val DB_LOGIN_USER_INFO = "key_login_user_info"

    // 获取登录用户信息
    internal suspend fun getUserInfoFromDb(): UserInfoBo? {
        val entity = AppDbUtils.keyValueDao.getValue(DB_LOGIN_USER_INFO)
        val value = entity?.value
        try {
            // A missing row gives a null string, which Gson turns into null; malformed JSON is
            // caught, logged and also yields null.
            val user = GsonUtils.gson.fromJson(value, UserInfoBo::class.java)
            return user
        } catch (e: Throwable) {
            Logger.log("toObj error ${e.message}: $value")
            return null
        }
    }

    fun logout() {
        saveUserInfo(null)
    }

    fun observeUserInfo(owner: LifecycleOwner, observer: Observer<UserInfoBo?>) {
        EventBus.get<UserInfoBo?>("mine_user_info_update").observe(owner, observer)
    }

    fun observeUserInfoSticky(owner: LifecycleOwner, observer: Observer<UserInfoBo?>) {
        EventBus.get<UserInfoBo?>("mine_user_info_update").observeSticky(owner, observer)
    }

    fun saveUserInfo(user: UserInfoBo?) {
        userInfo = user
        userInfoVersion++
        if (user == null) {
            // 清除缓存
            mmkv.clearAll()
            App.getInstance().scope.launch(Dispatchers.IO) {
                AppDbUtils.keyValueDao.deleteByKey(DB_LOGIN_USER_INFO)
            }
        } else {
            mmkv.putLong(KEY_uId, user.userId)
            mmkv.putString(KEY_idNum, user.idNum)

            // 缓存到数据库
            App.getInstance().scope.launch(Dispatchers.IO) {
                AppDbUtils.keyValueDao.insert(
                    KeyValueEntity(
                        DB_LOGIN_USER_INFO,
                        user.toJson()
                    )
                )
            }
        }
        EventBus.get<UserInfoBo?>("mine_user_info_update").post(user)
    }
}
