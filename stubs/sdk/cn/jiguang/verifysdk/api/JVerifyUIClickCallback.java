/* Stand-in for JVerification's click callback of custom auth page views (SDK not served by Maven Central). */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
