/*
 * Retries a text lookup in a view tree once, 350 ms later on the main handler, and runs the action
 * on the matched parent group if found.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.runBlocking

internal class FindAndDoAction(
    private val contentLayout: ViewGroup,
    private val text: String,
    private val action: (View) -> Unit,
) {
    fun showAfterFind() {
        runBlocking {
            //延时 350ms 尝试再次查找
            JVerifierViewHelper.mainHandler.postDelayed({
                val target = JVerifierViewHelper.findGroupWithText(contentLayout, text)
                target?.run { action.invoke(this) }
            }, 350)
        }
    }
}
