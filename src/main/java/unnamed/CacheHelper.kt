package unnamed

import android.content.Context
import java.io.File

object CacheHelper {
    fun getCacheDir(context: Context): File = context.cacheDir

    /** Bytes of every file under dir. */
    fun calculateSize(dir: File): Long = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
