/*
 * Shows one full-screen video ad from a short-lived activity. If the ad SDK is already
 * initialized, the ad loads straight away; otherwise SdkInitializer is asked for agreement and is
 * handed loadFullScreenAd to run afterwards. The slot id comes from a JSON list stored under
 * "AD_CONFIG" in a key-value store, with a fixed default. FullScreenAdLoader, bound to this
 * activity, handles the load result.
 */
package com.elnenix.dayou.drama.ui.advertisement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import util.AppLogger;
import util.StringUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.elnenix.dayou.drama.model.AdConfigInfo;

import java.util.ArrayList;
import java.util.List;

import ad.SdkInitializer;

import app.util.KeyValueStore;

import app.ad.FullScreenAdLoader;

public class ADPopupActivity extends Activity {

    public static final int DEFAULT_FLAG = 0x00000000;

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SdkInitializer.initialized) loadFullScreenAd();
        else SdkInitializer.requestAgreement(this, this::loadFullScreenAd);
    }

    @Override
    public final void onNewIntent (Intent intent) {
        super.onNewIntent(intent);
        // A new intent that reaches a running instance closes it instead of loading a second ad.
        finish();
    }

    public final void loadFullScreenAd () {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot.Builder builder = new AdSlot.Builder();
        String adSlotId = "102890159";
        KeyValueStore store = new KeyValueStore("AD_CONFIG");
        String adConfig = store.getString("AD_CONFIG");
        // A missing or empty config gives an empty list, so the search below is skipped and the
        // default slot id is used.
        List<AdConfigInfo> data = StringUtils.isNotEmpty(adConfig) ? StringUtils.parseList(AdConfigInfo.class, adConfig) : new ArrayList<>();
        // The config is searched whenever it has an entry.
        if (!data.isEmpty()) {
            adConfig = store.getString("AD_CONFIG");
            data = StringUtils.isNotEmpty(adConfig) ? StringUtils.parseList(AdConfigInfo.class, adConfig) : new ArrayList<>();
            // Use the first configured slot of type 92, otherwise keep the default slot
            for (AdConfigInfo info : data) {
                // Only the first match counts: for entries of types 91, 92 and 92 in that order,
                // the id of the second entry is used.
                if (info.getAd_slot_type_v2() == 92) {
                    adSlotId = info.getAd_slot_id();
                    break;
                }
            }
        }
        // The chosen slot id is logged at level 2 before the request, whether it came from the
        // config or is the default.
        AppLogger.log(2, "ScreenCode=" + adSlotId);
        AdSlot slot = builder.setCodeId(adSlotId).setAdLoadType(TTAdLoadType.LOAD).build();
        ttAdNative.loadFullScreenVideoAd(slot, new FullScreenAdLoader(this));
    }

}
