/* Stand-in for JVerification's callback type (SDK not served by Maven Central): loginAuth's result. */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
