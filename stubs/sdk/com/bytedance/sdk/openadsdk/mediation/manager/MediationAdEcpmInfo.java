/* Stand-in for the GroMore eCPM info of a shown ad (Pangle SDK, not served by Maven Central); the stand-in shows none. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();

    String getSlotId();
}
