/*
 * Stand-in for JVerification's auth page listener (SDK not served by Maven Central). The stand-in
 * shows no auth page, so it never calls onEvent.
 */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
