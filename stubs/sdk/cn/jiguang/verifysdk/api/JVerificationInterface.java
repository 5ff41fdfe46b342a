/*
 * Stand-in for JVerification, the carrier one-click sign-in SDK (cn.jiguang.sdk:jverification),
 * which Maven Central does not serve. Only the members the app calls. No auth page is shown:
 * init and preLogin succeed, and loginAuth answers 6000 with a fresh login token that carries the
 * device's own number (phoneNumber), so the app's own flow goes on to the backend, which resolves the
 * token to that number as the carrier would. A test may set another phoneNumber, or call
 * setFailForTest(true) to make checkVerifyEnable, preLogin and loginAuth fail instead.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

import java.util.UUID;

public class JVerificationInterface {

    private static volatile boolean initSuccess;
    private static volatile boolean failForTest;

    /** The device's own number, which the carrier's login token stands for; a test may set another. */
    public static volatile String phoneNumber = "13900139000";

    /** Test hook: true makes the stand-in answer as a device where one-click sign-in fails. */
    public static void setFailForTest(boolean fail) {
        failForTest = fail;
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        initSuccess = true;
        callback.onResult(8000, "init success");
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean checkVerifyEnable(Context context) {
        return !failForTest;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (failForTest) {
            listener.onResult(7001, "preLogin failed", null, null);
        } else {
            listener.onResult(7000, "preLogin success", null, null);
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        if (failForTest) {
            listener.onResult(6001, "fetch loginToken failed", null);
        } else {
            listener.onResult(6000, phoneNumber + ":" + UUID.randomUUID(), null);
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
