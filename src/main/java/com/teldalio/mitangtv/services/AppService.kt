package com.teldalio.mitangtv.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.teldalio.mitangtv.MainActivity

/**
 * Target of a push notification's tap (PushReceiver): opens the main screen with the url the
 * message carries, which MainActivity routes, then stops.
 */
class AppService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra(EXTRA_URL)
        if (url.isNullOrEmpty()) {
            MainActivity.launch(this)
        } else {
            MainActivity.launchWithUrl(this, url)
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun createIntent(context: Context, url: String): Intent =
            Intent(context, AppService::class.java).putExtra(EXTRA_URL, url)
    }
}
