/* Stand-in for the Pangle/GroMore SDK ad request (not served by Maven Central); keeps no settings, as no ad is fetched. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {

    public static class Builder {
        public Builder setCodeId(String codeId) { return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder setAdLoadType(TTAdLoadType type) { return this; }
        public Builder setMediationAdSlot(MediationAdSlot slot) { return this; }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
