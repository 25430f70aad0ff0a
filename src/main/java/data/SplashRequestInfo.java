package data;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

/**
 * Splash request info handed to the mediation slot; no fallback network is configured.
 */
public final class SplashRequestInfo extends MediationSplashRequestInfo {
}
