/*
 * On Android P and later, gives WebView in every process except mainProcess a data directory
 * suffix taken from the process name. It must run before that process creates any WebView.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.webkit.WebView

object WebViewSuffixHelper {
    fun configureDataSuffix(context: Context, mainProcess: String, prefix: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = NetworkUtils.getProcessName(context, Process.myPid())
            if (!TextUtils.equals(processName, mainProcess)) {
                // A null or empty name falls back to prefix.
                val suffix = if (TextUtils.isEmpty(processName)) prefix else processName
                WebView.setDataDirectorySuffix(suffix)
            }
        }
    }
}
