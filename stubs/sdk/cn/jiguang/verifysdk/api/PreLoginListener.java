/* Stand-in for JVerification's callback type (SDK not served by Maven Central): preLogin's result. */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content, String operator, String securityNum);
}
