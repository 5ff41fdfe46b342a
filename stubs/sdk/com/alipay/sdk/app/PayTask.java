/*
 * Stand-in for Alipay's PayTask (the Alipay SDK is not served from Maven Central). Only the call
 * PayLauncher makes. No Alipay app or server is reached: payV2 answers at once with the status in
 * `answer`, which is "6001" (the user left the cashier without paying) unless a test's own call
 * sets another one (for example "9000", paid). Nothing is ever paid by this class.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The resultStatus the next payV2 calls answer; only tests change it. */
    public static volatile String answer = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
