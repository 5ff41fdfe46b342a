package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.AppVersionBo
import com.teldalio.mitangtv.data.sp.AppUpgradeSp

/**
 * Asks the server (app/version) whether a newer version exists. The answer is kept in AppUpgradeSp
 * while it offers an upgrade (cleared otherwise) and decides whether the update dialog shows.
 */
object AppUpgradeHelper {
    private var dialog: AlertDialog? = null

    fun isDialogShowing(): Boolean = dialog?.isShowing == true

    /** Start-up check: an upgrade the server wants the user reminded of shows the dialog. */
    fun requestVersion(activity: Activity) {
        request(activity) { if (it.isUpgrade() && !it.isNoRemindUpgrade()) showDialog(activity, it) }
    }

    /** Only refreshes the stored answer. */
    fun requestVersionSilently(activity: Activity) {
        request(activity) { }
    }

    /** The user asked: the dialog for an upgrade, otherwise a toast that this is the latest. */
    fun checkVersion(activity: Activity) {
        request(activity) {
            if (it.isUpgrade()) showDialog(activity, it)
            else ToastUtils.showToastRes(activity, R.string.app_version_latest)
        }
    }

    private fun request(activity: Activity, onAnswer: (AppVersionBo) -> Unit) {
        val versionStr = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName.orEmpty()
        httpRequest<HttpResult<AppVersionBo>> {
            loader { DeviceRepository.getAppVersion(versionStr) }
            onSuccess {
                val version = it.result ?: return@onSuccess
                AppUpgradeSp.appVersionData = version.takeIf { v -> v.isUpgrade() }
                if (!activity.isFinishing && !activity.isDestroyed) onAnswer(version)
            }
        }
    }

    private fun showDialog(activity: Activity, version: AppVersionBo) {
        if (isDialogShowing()) return
        val forced = version.isForcedUpgrade()
        val builder = AlertDialog.Builder(activity)
            .setTitle(version.title.ifEmpty { activity.getString(com.teldalio.common.R.string.base_app_new_version_title) })
            .setMessage(version.desc)
            .setCancelable(!forced)
            .setPositiveButton(com.teldalio.common.R.string.base_app_new_version_update) { _, _ -> openDownload(activity, version) }
        if (!forced) builder.setNegativeButton(com.teldalio.common.R.string.base_app_new_version_ignore_this, null)
        dialog = builder.show()
        // A forced upgrade's "update" opens the download and leaves the dialog up, so it can't be passed.
        if (forced) dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener { openDownload(activity, version) }
    }

    /** The app market's page when the server says so, otherwise the apk's download url. */
    private fun openDownload(activity: Activity, version: AppVersionBo) {
        val url = if (version.isGoToMarket()) "market://details?id=${version.packName}" else version.apkUrl()
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Throwable) {
            Logger.log("no app opens $url")
        }
    }
}
