/*
 * Reads an invite key from the clipboard and, when the server resolves it, shows a dialog naming
 * the inviting friend. scheduleCheck uses checkingInvite to refuse overlapping runs, then posts
 * the clipboard read 100 ms later on the main looper. The read extracts a key and passes it to
 * checkInviteFriend, which sends the request. Every exit path, including the request's finish
 * callback, clears checkingInvite so that a later call can schedule again.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.task.TaskInviteBo
import java.util.regex.Pattern

object InviteFriendCheckHelper {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var needsCheck = true
    private var checkingInvite = false

    private fun readInviteFromClipboard() {
        val clipboardText = ClipboardUtils.getText()
        if (clipboardText.isNullOrEmpty()) {
            checkingInvite = false
            Logger.info("剪切板内容为空")
            return
        }
        val pattern = Pattern.compile("/(.*?)/")
        val matcher = pattern.matcher(clipboardText)
        if (!matcher.find()) {
            checkingInvite = false
            return
        }
        // The clipboard is cleared as soon as any slash pair is found, so the same text is not
        // read again even when no key follows.
        ClipboardUtils.clear()
        // 跳过第一个匹配，取其后第一个非空匹配
        var inviteKey = ""
        // Each match consumes both of its slashes, so the key comes from the second
        // slash-delimited match: "/share//K9/" gives "/share/" and then "/K9/", which becomes K9.
        while (matcher.find()) {
            inviteKey = matcher.group()
            if (inviteKey.isNotEmpty()) {
                break
            }
        }
        inviteKey = inviteKey.replace("/", "")
        Logger.info("inviteKey = $inviteKey")
        if (inviteKey.isNotEmpty()) {
            checkInviteFriend(inviteKey)
        } else {
            checkingInvite = false
        }
    }

    private fun checkInviteFriend(key: String) {
        httpRequest<HttpResult<TaskInviteBo>> {
            loader = { ApiService.getTaskInvite(key) }
            successCallback = { result ->
                val invite = result.result
                showInviteDialog(invite.name)
            }
            errorCallback = { error ->
                Logger.error("checkInviteFriend() - ${error.message}")
            }
            finishCallback = {
                checkingInvite = false
            }
        }
    }

    fun scheduleCheck() {
        needsCheck = true
        if (checkingInvite) {
            Logger.info("检查中……")
            return
        }
        checkingInvite = true
        Logger.debug("checkInviteCode()")
        mainHandler.postDelayed({
            readInviteFromClipboard()
        }, 100)
    }

    fun checkIfPending() {
        if (!needsCheck) {
            return
        }
        scheduleCheck()
    }

    private fun showInviteDialog(friendName: String) {
        // If no activity is tracked, the dialog is silently skipped.
        val activity = ActivityLifecycleTracker.getCurrentActivity() ?: return
        InviteDialog(activity, friendName).show()
    }

}
