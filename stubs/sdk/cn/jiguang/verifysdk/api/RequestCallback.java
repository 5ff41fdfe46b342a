/* Stand-in for JVerification's callback type (SDK not served by Maven Central): init's result. */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
