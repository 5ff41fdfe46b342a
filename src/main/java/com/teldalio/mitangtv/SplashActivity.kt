/*
 * Runs the app's launch gate. It records install, update and launch analytics, loads the app
 * config, and then requires privacy agreement and login before showing the splash ad or the main
 * screen. Control passes from the config callback, through the privacy dialog when needed, to
 * checkUserLogin, then launchAfterDelay, then openMainOrAd. The companion flag splashFinished is
 * shared by all instances in the process, so once the splash has finished, later passes skip the
 * minimum delay.
 */
package com.teldalio.mitangtv

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import com.teldalio.common.base.BaseActivity
import com.teldalio.mitangtv.data.sp.AppSettingSp
import com.teldalio.mitangtv.data.sp.InstallSp
import unnamed.AnalyticsManager as AnalyticsTracker
import unnamed.LoginManager
import unnamed.LoginNavigator
import unnamed.Logger
import unnamed.MediationSdkInitializer
import unnamed.PrivacyAgreementDialog
import unnamed.PrivacyDialog
import unnamed.PrivacyManager
import unnamed.SplashAdHolder
import unnamed.SplashCallback
import unnamed.ActivityLifecycleTracker

class SplashActivity : BaseActivity(), SplashCallback {
    private var startTime = 0L
    /**
     * Lazy, so findViewById runs only when openMainOrAd first uses it, after setContentView has
     * inflated adContainer.
     */
    private val splashAdHolder: SplashAdHolder by lazy {
        SplashAdHolder(this, findViewById<ViewGroup>(R.id.adContainer))
    }
    private val privacyDialog: PrivacyDialog by lazy {
        PrivacyDialog(this).apply {
            setOkListener {
                // 已同意隐私协议弹框
                InstallSp.putUserAgreement(true)
                PrivacyManager.setAgreed(context, false)
                // A value of 0 means no config version was captured, so the stored privacy version
                // is left unchanged.
                if (privacyVersion > 0) {
                    InstallSp.appPrivacyVersion = privacyVersion
                }
                checkUserLogin()
            }
            setCancelListener {
                showExitConfirm()
            }
        }
    }
    /**
     * Config privacy version waiting for agreement; it stays 0 when the config callback received
     * null.
     */
    private var privacyVersion = 0

    companion object {
        private var splashFinished = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this activity closes at once and
        // the launch flow does not run again.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }

        setContentView(R.layout.app_screen_splash)

        // 安装、更新事件
        val lastAppVersion = InstallSp.lastAppVersion
        // An empty stored version means a first install, and any other differing value means an
        // update. Either way, the stored value is overwritten so each event fires only once.
        if (TextUtils.isEmpty(lastAppVersion)) {
            // first time install
            InstallSp.lastAppVersion = "1.2.0.0"
            AnalyticsTracker.trackEvent("e_0_t_app_install")
        } else if (!TextUtils.equals(lastAppVersion, "1.2.0.0")) {
            // after update
            InstallSp.lastAppVersion = "1.2.0.0"
            AnalyticsTracker.trackEvent("e_0_t_app_update", Bundle().apply {
                putString("ea_previous_version", lastAppVersion)
            })
        }

        // App启动事件
        AnalyticsTracker.trackEvent("e_1_t_app_launch")

        // 闪屏最小延迟样式控制
        startTime = System.currentTimeMillis()
        // 初始化App配置项数据
        AppSettingSp.updateAppConf { appConfigBo ->
            if (InstallSp.isUserAgreement) {
                // 已同意隐私协议
                if (MediationSdkInitializer.isAppIdChanged()) {
                    MediationSdkInitializer.init(this)
                }
                if (appConfigBo == null) {
                    checkUserLogin()
                } else {
                    val appPrivacyVersion = InstallSp.appPrivacyVersion
                    val versionPrivacyNum = appConfigBo.versionPrivacyNum
                    // For example, stored 2 and config 3 shows the dialog, and OK saves 3. Equal
                    // or lower values go straight to login.
                    if (versionPrivacyNum > appPrivacyVersion) {
                        privacyVersion = versionPrivacyNum
                        privacyDialog.show()
                    } else {
                        checkUserLogin()
                    }
                }
            } else {
                // Without prior agreement, the dialog is shown whether or not a config arrived.
                appConfigBo?.let {
                    privacyVersion = it.versionPrivacyNum
                }
                privacyDialog.show()
            }
        }
    }

    private fun showExitConfirm() {
        PrivacyAgreementDialog(this).apply {
            setOnConfirmListener {
                this@SplashActivity.finish()
            }
            show()
        }
    }

    private fun checkUserLogin() {
        Logger.log("checkUserLogin")
        if (LoginManager.isLoggedIn()) {
            launchAfterDelay()
        } else {
            loginAndContinue()
        }
    }

    private fun loginAndContinue() {
        LoginNavigator.loginOrFail(this, {
            Logger.log("登录成功")
            // 登录成功，延迟启动
            launchAfterDelay()
        }, {
            // A failed login ends the app instead of staying on the splash.
            ActivityLifecycleTracker.exitApp()
        })
    }

    private fun launchAfterDelay() {
        if (splashFinished) {
            openMainOrAd()
        } else {
            // Holds elapsed milliseconds since onCreate. For example, 200 elapsed posts the next
            // step after 300 ms, so the splash lasts at least 500 ms.
            val remainingTime = System.currentTimeMillis() - startTime
            if (remainingTime >= 500) {
                openMainOrAd()
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    openMainOrAd()
                }, 500 - remainingTime)
            }
        }
    }

    private fun openMainOrAd() {
        // Set before branching, so any later launchAfterDelay in this process opens without
        // waiting.
        splashFinished = true
        if (AppSettingSp.isSplashAdEnable()) {
            splashAdHolder.show()
        } else {
            MainActivity.launch(this)
            // Finishing removes the splash from the back stack, so Back from the main screen does
            // not return here.
            finish()
        }
    }
}
