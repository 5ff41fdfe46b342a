/*
 * Small Android helpers: converting dp to pixels, reading the screen width, formatting an amount
 * held in hundredths as a decimal string, formatting seconds as hh:mm:ss, and mapping exceptions
 * to localized messages through ResourceUtils. The functions stand alone and share only the
 * two-digit DecimalFormat used by the formatters.
 */
package unnamed

import android.content.Context

import com.google.gson.JsonSyntaxException
import com.teldalio.common.R

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DecimalFormat
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

/**
 * Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density 2.75
 * gives 27.5 + 0.5 = 28 px.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()


val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

fun Int.toYuanString(): String {
    if (this == 0) return "0"
    // The last two digits become the fractional part, padded to two places: 1205 gives "12.05",
    // while 1200 drops the fraction and gives "12".
    val fraction = this % 100
    return if (fraction == 0) {
        (this / 100).toString()
    } else {
        "${this / 100}.${twoDigitFormat.format(fraction)}"
    }
}

internal val twoDigitFormat: DecimalFormat = DecimalFormat("00")
internal val zeroPaddedFormat: DecimalFormat = DecimalFormat("00")
private val sixDecimalFormat = DecimalFormat("0.000000")
fun convertTime(second: Long): String {
    if (second <= 0) {
        return "00:00:00"
    }

    // Example: 3725 s gives ss = 5 and 62 whole minutes, which split into mm = 2 and hh = 1, so
    // the result is "01:02:05".
    val ss = second % 60
    val min = (second - ss) / 60
    val mm = min % 60
    val hh = (min - mm) / 60
    val hhs = twoDigitFormat.format(hh)
    val mms = twoDigitFormat.format(mm)
    val sss = twoDigitFormat.format(ss)
    return "$hhs:$mms:$sss"
}

fun Throwable.toErrorMessage(): String = when (this) {
    is UnknownHostException -> ResourceUtils.getString(R.string.common_error_net)
    is TimeoutException -> ResourceUtils.getString(R.string.common_error_net)
    is IOException -> ResourceUtils.getString(R.string.common_error_net)
    is SocketTimeoutException -> ResourceUtils.getString(R.string.common_error_net)
    is JsonSyntaxException -> {
        ResourceUtils.getString(R.string.base_api_response_data_error)
        ""
    }
    is CancellationException -> {
        ResourceUtils.getString(R.string.base_api_cancel)
        ""
    }
    else -> ResourceUtils.getString(R.string.base_api_failed)
}
