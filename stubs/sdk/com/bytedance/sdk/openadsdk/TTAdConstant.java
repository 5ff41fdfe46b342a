/* Stand-in for the Pangle/GroMore SDK constants (not served by Maven Central): the ones the app uses. */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
}
