/*
 * Starts JPush push messaging and JVerification one-tap verification, but only after the user
 * agreement is accepted. It then registers the server's push alias and tags for the logged-in
 * user. initJPush runs once per process. The verification init callback posts
 * "jverify_init_success" and pre-logs in when nobody is logged in. setAliasAndTagsIfLogin fetches
 * push settings and applies them.
 */
package unnamed

import android.content.Context
import android.os.Process

import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.JPushInterface

import com.teldalio.common.GlobalContext
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.PushSetDataBo
import com.teldalio.mitangtv.data.sp.InstallSp

object JPushHelper {

  /**
   * This is set before SDK init and never reset, so later calls in this process are skipped even
   * if init went wrong.
   */
  private var jpushInitialized = false

  fun initJPush(context: Context, debug: Boolean) {
    val logined = InstallSp.isUserAgreement
    Logger.log("initJPush: $logined")
    // Without the agreement nothing starts, so the caller must call again once it is accepted.
    if (logined && !jpushInitialized) {
      jpushInitialized = true
      Logger.log("do initJPush: myPid=${Process.myPid()} ---> mainProgress: ${ResourceUtils.isMainProcess(context)}")
      JCollectionAuth.enableAutoWakeup(context, false);
      JCollectionAuth.setAuth(context, true);
      JPushInterface.setDebugMode(debug)
      JPushInterface.init(context)
      Logger.log("RegistrationID: ${JPushInterface.getRegistrationID(context)}")
      // Only the main process initializes verification; other processes get push alone.
      if (ResourceUtils.isMainProcess(context)) {
        //verify sdk
        JVerificationInterface.setDebugMode(debug)
        JVerificationInterface.init(context) { code, msg -> onVerifyInitResult(context, code, msg) }
      }
    }
  }

  private fun onVerifyInitResult(context: Context, code: Int, msg: String?) {
    Logger.log("JVerificationInterface init: isSuccess=${JVerificationInterface.isInitSuccess()} code=$code msg=$msg")
    val enable = JVerificationInterface.checkVerifyEnable(context)
    Logger.log("JVerificationInterface checkVerifyEnable: $enable")
    if (enable) {
      EventBus.get<Boolean>("jverify_init_success").postValue(true)
      if (!LoginManager.isLoggedIn()) {
        preLogin(context)
      }
    }
  }

  fun preLogin(context: Context) {
    // The pre-login result is only logged.
    JVerificationInterface.preLogin(context, 5000) { code, msg, arg1, arg2 ->
      onPreLoginResult(code, msg, arg1, arg2)
    }
  }

  private fun onPreLoginResult(code: Int, msg: String?, arg1: String?, arg2: String?) {
    Logger.log("preLogin $code $msg $arg1 $arg2")
  }

  fun setAliasAndTagsIfLogin() {
    if (!LoginManager.isLoggedIn()) return
    Logger.log("setAliasAndTagsIfLogin")
    httpRequest<HttpResult<PushSetDataBo>> {
      loader { DeviceRepository.getPushSet() }
      success {
        val pushSet = it.result
        // A userId of 0 applies to anyone; otherwise settings for a different user than the
        // current one are dropped.
        if (pushSet != null && (pushSet.userId == 0L || LoginManager.userId == pushSet.userId)) {
          val context = GlobalContext.context
          // Epoch seconds as Int, e.g. 1700000000123 ms gives 1700000000, shared by the alias and
          // tags calls.
          val sequence = (System.currentTimeMillis() / 1000).toInt()
          // alias
          Logger.log("setAliasAndTagsIfLogin alias: ${pushSet.alias}")
          JPushInterface.setAlias(context, sequence, pushSet.alias)
          // tags
          if (!pushSet.tagList.isNullOrEmpty()) {
            Logger.log("setAliasAndTagsIfLogin tagList: ${pushSet.tagList}")
            JPushInterface.setTags(context, sequence, pushSet.tagList)
          }
        }
      }
      error { Logger.log("setAliasAndTagsIfLogin $it") }
    }
  }

}
