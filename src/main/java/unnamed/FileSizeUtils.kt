package unnamed

/** Byte counts as short text: "0B", "512B", "1.5KB", "20.0MB", "1.2GB". */
object FileSizeUtils {
    fun formatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "${size}B" else String.format("%.1f%s", value, units[unit])
    }
}
