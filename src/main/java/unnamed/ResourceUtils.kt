/*
 * Looks up resources through the application context and tells whether the running process is the
 * main one.
 */
package unnamed

import android.content.Context
import android.os.Process
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.teldalio.common.GlobalContext

/**
 * Strings and colours from the application context.
 */
object ResourceUtils {
    @JvmStatic
    fun getString(@StringRes res: Int, vararg args: Any?): String {
        val context = GlobalContext.getContext()
        return if (args.isEmpty()) context.getString(res) else context.getString(res, *args)
    }

    @JvmStatic
    fun getColor(@ColorRes res: Int): Int = ContextCompat.getColor(GlobalContext.getContext(), res)

    /**
     * The main process bears the package name: for package "a.b", process "a.b:push" gives false,
     * as does an unknown name.
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean =
        context.packageName == NetworkUtils.getProcessName(context, Process.myPid())
}
