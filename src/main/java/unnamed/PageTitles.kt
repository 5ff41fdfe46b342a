/*
 * Maps an Activity to a display title. Browser pages are matched against URLs from the stored app
 * configuration and given fixed Chinese labels. Other BaseActivity screens supply their own
 * pageName, the login activity gets a fixed label, and anything else falls back to its simple
 * class name.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import cn.jiguang.verifysdk.CtLoginActivity
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.h5.BrowserActivity
import com.teldalio.mitangtv.data.sp.AppSettingSp

object PageTitles {
    fun resolveTitle(activity: Activity): String {
        return when (activity) {
            is BrowserActivity -> {
                val pageName = activity.pageName
                // An empty pageName returns the class name before any configuration URL is
                // compared.
                if (pageName.isEmpty()) return activity.javaClass.simpleName
                when {
                    // Configuration is read again for each branch, and the first matching URL
                    // wins. A null configuration or URL never equals the non-empty pageName, so an
                    // unmatched page keeps pageName as its title.
                    TextUtils.equals(AppSettingSp.getAppConf()?.registerUrl, pageName) -> "用户协议"

                    TextUtils.equals(AppSettingSp.getAppConf()?.privacyUrl, pageName) -> "隐私政策"

                    TextUtils.equals(AppSettingSp.getAppConf()?.projectUrl, pageName) -> "儿童保护政策"

                    TextUtils.equals(AppSettingSp.getAppConf()?.authorityUrl, pageName) -> "应用权限说明"

                    TextUtils.equals(AppSettingSp.getAppConf()?.contactServiceUrl, pageName) -> "联系客服"

                    else -> activity.pageName
                }
            }

            is BaseActivity -> activity.pageName
            is CtLoginActivity -> "一键登录页"
            else -> return activity.javaClass.simpleName
        }
    }
}
