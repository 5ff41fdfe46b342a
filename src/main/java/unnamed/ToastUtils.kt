/*
 * Shows toasts with a custom centered layout from any thread. Both showToastRes overloads funnel
 * into showToast, which drops empty text and moves to the main looper before showToastView builds
 * and shows the toast. The Any extensions exist only for call convenience.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes

import com.teldalio.common.R

object ToastUtils {
    internal fun showToastView(context: Context, content: String?, duration:Int){
        // Inflates common_toast_layout and puts the text into its toastTv view.
        val view = LayoutInflater.from(context).inflate(R.layout.common_toast_layout, null)
        view.findViewById<TextView>(R.id.toastTv).text = content
        val toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = duration
        toast.view = view
        toast.show()
    }

    /**
     * The extension receiver is unused; these just let any object call the helpers without the
     * ToastUtils prefix.
     */
    @JvmStatic
    fun Any.showToastRes(context: Context, @StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) =
        ToastUtils.showToastRes(context, resId, duration)

    @JvmStatic
    fun Any.showToast(context: Context, content: String, duration: Int = Toast.LENGTH_SHORT) =
        ToastUtils.showToast(context, content, duration)

    /**
     * 显示吐司
     */

    @JvmStatic
    fun showToastRes(context: Context, @StringRes res: Int, duration: Int = Toast.LENGTH_SHORT) {
        // Resolves the string resource first, so an empty resource string also shows nothing.
        showToast(context, context.getString(res), duration)
    }

    @JvmStatic
    fun showToast(context: Context, content: String?, duration: Int = Toast.LENGTH_SHORT) {
        // Null or empty text returns before any view is inflated.
        if (TextUtils.isEmpty(content)) {
            return
        }
        // Toast views must be created on the main thread. From a worker thread the call is posted,
        // so it runs later and the method returns before the toast appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToastView(context, content, duration)
        } else {
            //在子线程，使用 handler 切换至主线程显示吐司
            Handler(Looper.getMainLooper()).post {
                showToastView(context, content, duration)
            }
        }
    }
}
