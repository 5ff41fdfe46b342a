/*
 * A pass-through activity opened from a push notification. It parses the intent's data URI string
 * as JSON into PushDataBo, opens its url through SchemeRouter, and then finishes itself. Missing
 * or unparsable data, an empty url, a uId above 0 that differs from the logged-in user, or an
 * exception while reading the payload sends the user to MainActivity instead.
 */
package com.teldalio.mitangtv

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.teldalio.common.utils.gson.GsonUtils
import com.teldalio.mitangtv.data.bo.PushDataBo
import unnamed.LoginManager
import unnamed.Logger
import unnamed.SchemeRouter

class PushClickActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = getIntent()
        val dataJson = intent?.data?.toString()
        Logger.debug("dataJson: $dataJson")
        val pushDataBo = dataJson?.let {
            try {
                GsonUtils.gson.fromJson(it, PushDataBo::class.java)
            } catch (e: Throwable) {
                Logger.debug("toObj error ${e.message}: $it")
                null
            }
        }

        if (pushDataBo == null) {
            launchHome()
        } else {
            try {
                val userId = pushDataBo.n_extras.uId
                // A uId of 0 or below is treated as not tied to a user, so the url is opened
                // whoever is logged in.
                if (userId > 0 && userId != LoginManager.userId) {
                    // 用户ID不匹配，跳转到首页
                    launchHome()
                } else {
                    val url = pushDataBo.n_extras.url
                    if (TextUtils.isEmpty(url)) {
                        launchHome()
                    } else {
                        SchemeRouter.navigateToUrl(this@PushClickActivity, url)
                    }
                }
            } catch (e: Throwable) {
                Logger.debug("error: ${e.message}")
                e.printStackTrace()
                launchHome()
            }
        }
        finish()
    }

    fun launchHome() {
        MainActivity.launch(this@PushClickActivity)
    }
}
