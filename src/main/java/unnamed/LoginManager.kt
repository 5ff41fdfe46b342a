/*
 * Holds the login session: the token store decides whether a user is logged in, and a LiveData
 * publishes that flag. Login success saves the user info, republishes the flag and posts a
 * login_success event. It then refreshes VIP and wallet data and resets reward ads. Logout clears
 * the token and stored user data before republishing. The flag is set through LiveData.setValue,
 * so these calls must run on the main thread.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.teldalio.mitangtv.App
import com.teldalio.mitangtv.data.bo.AppConfigBo
import com.teldalio.mitangtv.data.bo.TokenDataBo
import com.teldalio.mitangtv.data.bo.UserInfoBo
import com.teldalio.mitangtv.data.sp.AppSettingSp
import com.teldalio.mitangtv.data.sp.MeAccountInfoSp
import com.teldalio.mitangtv.data.sp.MeVipStatusSp
import com.teldalio.mitangtv.data.sp.UserInfoSp
import com.teldalio.mitangtv.data.sp.WalletSp

object LoginManager {
    private val loginState = MutableLiveData<Boolean>()
    val loginStateObservable: LiveData<Boolean> = loginState

    init {
        // Seeds the flag from the stored token, so the first observers get the current state.
        loginState.value = isLoggedIn()
    }

    /** 记录本地应用配置是否存在 */
    @JvmStatic
    fun logAppConfig(initBO: AppConfigBo?) {
        Logger.log("Local App Config: ${initBO != null}")
    }

    /**
     * 登出登录用户
     */
    fun logout() {
        TokenStore.clear()
        UserInfoSp.logout()
        MeAccountInfoSp.clearAll()
        // 通知登录状态改变
        loginState.value = isLoggedIn()
        RewardAdShowManager.clearRewardAds()
    }

    val userId: Long get() = UserInfoSp.uid

    /**
     * 检查并获取用户信息
     */
    fun restoreSession() {
        if (!NetworkUtils.isNetworkAvailable(App.getContext())) {
            // Without a network nothing is fetched, and the stored session stays as it is.
            return
        }
        AppSettingSp.appLocalConfig { this@LoginManager.logAppConfig(it) }
        UserInfoSp.loginUserInfo(LoginLogger())
    }

    fun isLoggedIn(): Boolean {
        return TokenStore.hasToken()
    }

    fun isTourist(): Boolean {
        // Null user info or a null tourist field counts as not a tourist.
        return isLoggedIn() && UserInfoSp.getUserInfo()?.tourist?.isYes() == true
    }

    fun observeLoginSuccess(owner: LifecycleOwner, observer: Observer<RefreshEvent>) {
        EventBus.get<RefreshEvent>("login_success").observe(owner, observer)
    }

    fun refresh() {
        refreshVipAndWallet()
    }

    fun onLoginSuccess(userInfo: UserInfoBo) {
        UserInfoSp.saveUserInfo(userInfo)
        // 通知登录状态改变
        loginState.value = isLoggedIn()
        JPushHelper.setAliasAndTagsIfLogin()
        postLoginEvent(userInfo)
        // This does nothing unless saveToken stored a token before this call, since it checks
        // isLoggedIn first.
        refreshVipAndWallet()
        RewardAdShowManager.clearRewardAds()
        ActivityLifecycleTracker.getCurrentActivity()?.let(RewardAdShowManager::preloadRewardAd)
    }
    fun postLoginEvent(userInfo: UserInfoBo) {
        EventBus.get<RefreshEvent>("login_success").post(RefreshEvent(userInfo))
    }
    fun refreshVipAndWallet() {
        if (!isLoggedIn()){
            return
        }
        MeVipStatusSp.refreshVipStatus()
        WalletSp.refreshWalletBillData()
        TaskLauncher.launch()
        DevReportManager.reportDev()
    }

    fun saveToken(data: TokenDataBo) {
        // This only fills the token store and does not change the published login flag.
        TokenStore.setToken(data.tokenStr)
        TokenStore.setRenewTime(data.renewTime)
        TokenStore.setExpireTime(data.expireTime)
    }

    class LoginLogger : ResultCallback<UserInfoBo> {
        override fun onResult(bo: UserInfoBo?) {
            Logger.log("loginUser: ${bo?.userId} -> ${bo?.nickname}")
        }
    }
}
