/*
 * Answers package queries by delegating to SchemeRouter, treating a null context or empty package
 * name as not installed.
 */
package unnamed

import android.content.Context
import android.text.TextUtils

class PackageChecker : PackageQuery {

    override fun isPackageSupported(url: String?): Boolean {
        return SchemeRouter.navigateCurrent(url)
    }

    override fun isPackageInstalled(context: Context?, packageName: String?): Boolean {
        if (context == null || TextUtils.isEmpty(packageName)) return false
        return SchemeRouter.isAppScheme(context, packageName!!)
    }
}
