// Stand-in for the ad SDK's mediation part of an ad request: keeps what the builder was given.
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class MediationAdSlot {
    MediationSplashRequestInfo splashRequestInfo;

    public static final class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            slot.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
