package com.teldalio.common

import android.app.Application

/**
 * Application base of the app: makes the application context reachable through GlobalContext
 * before the subclass's onCreate goes on.
 */
open class CommonApp : Application() {

    override fun onCreate() {
        super.onCreate()
        GlobalContext.init(this)
    }
}
