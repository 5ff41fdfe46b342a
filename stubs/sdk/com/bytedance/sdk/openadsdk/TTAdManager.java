/* Stand-in for the Pangle/GroMore SDK ad manager (not served by Maven Central); see TTAdSdk. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
