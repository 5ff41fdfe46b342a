/* Stand-in for the GroMore mediation manager of a reward ad (Pangle SDK, not served by Maven Central); see TTAdSdk. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager {
    boolean isReady();

    MediationAdEcpmInfo getShowEcpm();
}
