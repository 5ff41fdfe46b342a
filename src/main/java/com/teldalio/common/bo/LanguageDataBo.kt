/*
 * Names a language by key and Locale; isSelect is excluded from equality and copy.
 */
package com.teldalio.common.bo

import java.util.Locale

data class LanguageDataBo(val key: String, val name: String, val locale: Locale) {

    var isSelect: Boolean = false
}
