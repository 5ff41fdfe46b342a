package unnamed

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Looks up text views in a layout tree and runs an action on their parent group, trying now, after
 * a post, and again 350 ms later.
 */
object JVerifierViewHelper {

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 遍历 View 树，寻找是否存在特定文本的 TextView
     * @param view 要查找的 View
     * @param text 要查找的文本
     * @return 如果存在则返回包含该文本的父 ViewGroup，否则返回 null
     */
    fun findGroupWithText(view: View, text: String): ViewGroup? {
        // Depth-first: a direct child match returns this group before deeper groups are searched,
        // so the parent of the first match in child order wins.
        if (view is ViewGroup) {
            // 遍历所有子 View
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (matchesTextView(child, text)) {
                    return view
                }
                val result = findGroupWithText(child, text)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    /**
     * 在 View 树中查找特定文本，未找到则 post 后再查找
     * @param contentLayout 根 View
     * @param text 要查找的文本
     * @param action 找到后要执行的操作
     */
    fun findOrPostAction(
        contentLayout: ViewGroup,
        text: String,
        action: (View) -> Unit
    ) {
        // The text may not be in the tree yet; post retries after the work already queued on the
        // view's thread. Each action runs at most once, and never if the text never appears.
        val target = findGroupWithText(contentLayout, text)
        if (target == null) {
            contentLayout.post {
                findAndRunAction(
                    contentLayout, text, action
                )
            }
        } else {
            action.invoke(target)
        }
    }

    /**
     * 再次在 View 树中查找特定文本，仍未找到则延时后重试
     * @param contentLayout 根 View
     * @param text 要查找的文本
     * @param action 找到后要执行的操作
     */
    private fun findAndRunAction(
        contentLayout: ViewGroup,
        text: String,
        action: (View) -> Unit
    ) {
        val target = findGroupWithText(contentLayout, text)
        if (target != null) {
            action.invoke(target)
        } else {
            FindAndDoAction(contentLayout, text, action).showAfterFind()
        }
    }


    /**
     * 判断特定 View 是否是包含目标文本且未设置 tag 的 TextView
     * @param view 要检查的 View
     * @param text 要查找的文本
     * @return 如果是则返回 true，否则返回 false
     */
    fun matchesTextView(view: View, text: String): Boolean {
        if (view is TextView) {
            // Any tagged text view is skipped, so setting a tag excludes a view; the text only has
            // to contain the target, not equal it.
            val tagText = view.tag?.toString().orEmpty()
            if (view.text.toString().contains(text) && TextUtils.isEmpty(tagText)) {
                return true
            }
        }
        return false
    }

    /**
     * 设置验证相关视图
     * @param contentLayout 根 ViewGroup
     */
    fun setupVerifyViews(contentLayout: ViewGroup) {
        // 寻找包含"本机号码一键登录"文本的父 ViewGroup
        findOrPostAction(
            contentLayout,
            "本机号码一键登录",
            VerifyButtonClick::clickVerifyButton
        )

        // 寻找包含"登录即同意"文本的父 ViewGroup
        findOrPostAction(contentLayout, "登录即同意", AgreeButtonClick::clickAgreeText)
    }
}
