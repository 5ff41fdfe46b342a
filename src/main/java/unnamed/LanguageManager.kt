/*
 * Resolves the app language. A value stored in private preferences wins; otherwise the language of
 * the device-wide system configuration is used. It also holds a map from language code to display
 * data for English and Japanese, and reports zh_CN as the default locale.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import com.teldalio.common.bo.LanguageDataBo
import java.util.Locale

object LanguageManager {

  fun getDefaultLocale(): Locale {
    return Locale.CHINA
  }

  fun getSavedLanguage(context: Context): String {
    val saveLanguage = getPreferences(context).getString(KEY_LANGUAGE, null)
    Logger.d("language key = $saveLanguage")
    // Both a missing and an empty stored value fall back to the system language.
    return if (saveLanguage.isNullOrEmpty()) {
      getSystemLanguage()
    } else {
      saveLanguage
    }
  }

  fun getLocaleFromConfig(config: Configuration): Locale {
    // From API 24 the first entry of the locale list is used; older versions read the single
    // locale field.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      config.locales.get(0)
    } else {
      config.locale
    }
  }

  fun getSystemLanguage(): String {
    val config = Resources.getSystem().configuration
    val locale = getLocaleFromConfig(config)
    //获取当前手机的语言
    return locale.language
  }

  private val KEY_LANGUAGE = "language_key"
  var languageMap: HashMap<String, LanguageDataBo> = object : HashMap<String, LanguageDataBo>() {
    init {
      put(
        "en",
        LanguageDataBo(
          "en",
            "English",
          Locale.ENGLISH
        )
      )
      put(
        "ja",
        LanguageDataBo(
          "ja",
          "日本語",
          Locale.JAPANESE
        )
      )
    }
  }


  fun getPreferences(context: Context): SharedPreferences {
    return context.getSharedPreferences(
      "xc_app_language",
      Context.MODE_PRIVATE
    )
  }
}
