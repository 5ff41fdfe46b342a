/*
 * Swaps the connectivity monitor factory on the Glide instance for this context, addressing the
 * field by name.
 */
package unnamed

import android.content.Context
import com.bumptech.glide.Glide

object GlideConfigurer {
    fun configureGlide(context: Context) {
        val glide = Glide.get(context)
        // 通过反射替换 Glide 的网络状态监听工厂
        FieldAccessor.of(glide).set("connectivityMonitorFactory", CustomConnectivityMonitorFactory())
    }
}
