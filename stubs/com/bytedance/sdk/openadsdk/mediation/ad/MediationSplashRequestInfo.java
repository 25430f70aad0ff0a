// Stand-in for the ad SDK's splash fallback settings, which the app subclasses.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationSplashRequestInfo {
}
