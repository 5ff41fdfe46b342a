/* Stand-in for the GroMore mediation request options (Pangle SDK, not served by Maven Central); keeps no settings. */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {

    public static class Builder {
        public Builder setMuted(boolean muted) { return this; }
        public Builder setExtraObject(String key, Object value) { return this; }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
