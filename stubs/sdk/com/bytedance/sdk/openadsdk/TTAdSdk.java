/*
 * Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk), which Maven Central does
 * not serve. Only the members the app calls. No ad is ever fetched or shown: start succeeds, a
 * reward video loads at once, and showing it plays nothing: it reports the ad shown, and a second
 * later on the main looper the ad finished (video complete, reward verified and arrived, closed),
 * so the app's reward path runs. A splash ad
 * never loads (TTAdNative.loadSplashAd reports a load failure), so the splash goes on to the app.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static volatile boolean initSuccess;

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        initSuccess = true;
        callback.success();
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return context -> (slot, listener) -> {
            TTRewardVideoAd ad = new RewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        };
    }

    private static final class RewardVideoAd implements TTRewardVideoAd, MediationRewardManager {

        private RewardAdInteractionListener listener;

        @Override
        public MediationRewardManager getMediationManager() {
            return this;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        /** No ad was shown, so there is no eCPM to report. */
        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return null;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            if (listener == null) return;
            listener.onAdShow();
            // The "video" ends a second later on the main looper, as a shown ad ends after it played.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                listener.onVideoComplete();
                listener.onRewardVerify(true, 0, "", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
                listener.onAdClose();
            }, 1000);
        }
    }
}
