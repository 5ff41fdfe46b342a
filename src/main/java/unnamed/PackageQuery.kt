/*
 * Answers whether a url is supported and whether a package is installed.
 */
package unnamed

import android.content.Context

interface PackageQuery {
    fun isPackageSupported(url: String?): Boolean
    fun isPackageInstalled(context: Context?, packageName: String?): Boolean
}
