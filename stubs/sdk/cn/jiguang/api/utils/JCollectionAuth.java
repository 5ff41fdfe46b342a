/*
 * Stand-in for JCore's collection switch (cn.jiguang.sdk:jcore), which Maven Central does not
 * serve. Keeps the auth flag in memory; there is no collection to switch.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static volatile boolean auth;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}
