package com.teldalio.common

import android.content.Context

/**
 * The application context, set once by CommonApp. Java calls GlobalContext.getContext(); Kotlin
 * may also read GlobalContext.context.
 */
object GlobalContext {
    private lateinit var appContext: Context

    @get:JvmName("context")
    val context: Context
        get() = appContext

    @JvmStatic
    fun getContext(): Context = appContext

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }
}
