/* Stand-in for the Pangle/GroMore SDK load type (not served by Maven Central). */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN, PRELOAD, LOAD
}
