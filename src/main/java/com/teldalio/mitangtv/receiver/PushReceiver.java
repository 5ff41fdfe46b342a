/*
 * Handles broadcasts from the JPush SDK. onReceive logs every extra and then dispatches on the
 * intent action. A custom message becomes a local notification built from the EXTRA JSON, and
 * tapping it starts AppService with a target url. An opened notification launches MainActivity, at
 * a url when one is given. Both paths parse the same JSON fields, skip messages whose positive uId
 * differs from the logged-in user id, and pass the url through isIgnoredUrl.
 */
package com.teldalio.mitangtv.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.teldalio.common.GlobalContext;
import com.teldalio.mitangtv.MainActivity;
import com.teldalio.mitangtv.R;
import com.teldalio.mitangtv.services.AppService;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger;
import unnamed.LoginManager;
import unnamed.StringEncoder;

public class PushReceiver extends BroadcastReceiver {

    /**
     * Gives the url-derived key that serves as both the channel id suffix and the notification
     * tag, so the same url always maps to the same channel and tag.
     */
    public static String encodeUrlKey(String url) {
        return StringEncoder.encode(url);
    }

    public static int generateNotificationId(String url) {
        // The id comes from the current time truncated to int, not from the url, so it can be
        // negative and changes between milliseconds; paired with the tag, each notification is
        // posted as a new entry instead of replacing an earlier one.
        int reqCode = (int) System.currentTimeMillis();
        return reqCode;
    }

    public static String getNotificationTag(String url) {
        if (TextUtils.isEmpty(url)) {
            return GlobalContext.getContext().getResources().getString(R.string.scheme);
        } else return encodeUrlKey(url);
    }

    public static boolean isIgnoredUrl(String url) {
        // Returns false for every url, so neither process method filters anything here.
        return false;
    }

    public static boolean isChatUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            // Matches only urls starting with the scheme followed by ://chat/user; in this file
            // the result is only logged.
            return url.startsWith(GlobalContext.getContext().getResources().getString(R.string.scheme) + "://chat/user");
        }
    }

    /**
     * Builds a multi-line debug string with one line per bundle key. Keys with an int or boolean
     * value are read with the matching getter because Bundle.getString returns null for a value of
     * another type. The EXTRA JSON is expanded into one line per field. A null bundle throws here,
     * and onReceive catches it.
     */
    public static String dumpExtras(Bundle bundle){
        StringBuilder sb = new StringBuilder();
        Object[] arrayOfObject = bundle.keySet().toArray();
        for(Object str : arrayOfObject) {
            String key = str.toString();
            if(key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if(key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.log("This message has no Extra data");
                    // An empty EXTRA adds no line at all, rather than a line with a null value.
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator it =  json.keys();
                    while (it.hasNext()) {
                        String keyObj = it.next().toString();
                        // Each line repeats the EXTRA key, e.g. a field toUrl with value x becomes
                        // key:cn.jpush.android.EXTRA, value: [toUrl - x].
                        sb.append("\nkey:" + key + ", value: [" +
                                keyObj + " - " + json.optString(keyObj) + "]");
                    }
                } catch (JSONException e) {
                    Logger.log("Get message extra JSON error!");
                }
            } else {
                try {
                    sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
                } catch (Throwable t) {
                    Logger.log("Exception key: " + key);
                    t.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * Handles a tap on a notification. With no EXTRA, or with no non-empty toUrl, it opens
     * MainActivity plainly; otherwise it opens MainActivity at toUrl. A parse or type error is
     * logged and nothing is launched.
     */
    public final void processClickMessage(Context context, Bundle bundle) {
        Logger.log("processClickMessage");
        final String extras = bundle.getString("cn.jpush.android.EXTRA");
        if (TextUtils.isEmpty(extras)) {
            // no custom data to process
            Logger.log("extras is empty");
            MainActivity.Navigator.launch(context);
            return;
        }
        try {
            Logger.log("extras: " + extras);
            JSONObject json = new JSONObject(extras);
            // A missing uId becomes 0, which passes the filter below; e.g. uId 42 with logged-in
            // id 7 returns early, while 42 with 42, or 0 with any id, continues.
            int uid = json.has("uId") ? json.getInt("uId") : 0;
            // The user id is narrowed to int so it can be compared with the JSON uId.
            int myUid = (int) LoginManager.INSTANCE.getUserId();
            Logger.log("uid=%d, myuid=%d", uid, myUid);
            // skip messages addressed to another user
            if (uid > 0 && myUid != uid) {
                return;
            }
            String url = "";
            if (json.has("toUrl")) {
                String toUrl = json.getString("toUrl");
                if (!TextUtils.isEmpty(toUrl)) {
                    url = toUrl;
                }
            }
            Logger.log("url：%s", url);
            if (isIgnoredUrl(url)) {
                Logger.log("ignore url: " + url);
                return;
            }

            if (TextUtils.isEmpty(url)) {
                MainActivity.Navigator.launch(context);
            } else {
                MainActivity.Navigator.launchWithUrl(context, url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("processClickMessage : " + e.getMessage());
        }
    }

    public final void processCustomMessage(Context context, Bundle bundle) {
        Logger.log("processCustomMessage");
        final String extras = bundle.getString("cn.jpush.android.EXTRA");
        if (TextUtils.isEmpty(extras)) {
            // no custom data to process
            Logger.log("extras is empty");
            return;
        }
        try {
            Logger.log("extras: " + extras);
            JSONObject json = new JSONObject(extras);
            int uid = json.has("uId") ? json.getInt("uId") : 0;
            int myUid = (int) LoginManager.INSTANCE.getUserId();
            Logger.log("uid=%d, myuid=%d", uid, myUid);
            // skip messages addressed to another user
            if (uid > 0 && myUid != uid) {
                return;
            }
            String url = context.getResources().getString(R.string.scheme) + "://home";
            if (json.has("toUrl")) {
                String toUrl = json.getString("toUrl");
                if (!TextUtils.isEmpty(toUrl)) {
                    url = toUrl;
                }
            }
            Logger.log("url：%s", url);
            if (isIgnoredUrl(url)) {
                Logger.log("ignore url: " + url);
                return;
            }

            // The tap intent targets AppService with the url, and it is wrapped below as a service
            // PendingIntent.
            Intent i = AppService.Companion.createIntent(context, url);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = null;
            // From Android 8.0 a notification needs a channel, so one channel is created per
            // encoded url; creating an id that already exists does not duplicate it. Below 8.0
            // channelId stays null, which the compat builder accepts.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelId = "channel_push_" + encodeUrlKey(url);
                NotificationChannel channel = new NotificationChannel(channelId, "push message", NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(channel);
            }

            // Distinct request codes keep each PendingIntent separate, so FLAG_UPDATE_CURRENT does
            // not overwrite the url held by an earlier notification's intent.
            int reqCode = (int) System.currentTimeMillis();
            Logger.log("requestCode: " + reqCode);
            Notification notification = new NotificationCompat.Builder(context, channelId)
                    .setContentTitle(bundle.getString("cn.jpush.android.TITLE"))
                    .setContentText(bundle.getString("cn.jpush.android.MESSAGE"))
                    .setTicker(bundle.getString("cn.jpush.android.TITLE"))
                    .setAutoCancel(true)
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_SOUND)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setSmallIcon(R.drawable.icon_logo)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon))
                    .setContentIntent(PendingIntent.getService(context, reqCode, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .build();
            // Posted under the url-derived tag and a time-based id.
            manager.notify(getNotificationTag(url), generateNotificationId(url), notification);
            Logger.log("processCustomMessage success: " + isChatUrl(url));
        } catch (Exception e) {
            Logger.log("Get message extra JSON error!");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            Logger.log("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + dumpExtras(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.log("[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.log("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                Logger.log("[MyReceiver] 开启了消息通知: ");
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.log("[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.log("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.log("[MyReceiver] 用户点击打开了通知");
                processClickMessage(context, bundle);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.log("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Read directly from the intent, defaulting to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.log("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.log("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){

        }
    }

}
