package data;

import com.elnenix.dayou.drama.model.ConfigResp;

import app.util.KeyValueStore;
import json.JsonUtils;

/**
 * The server settings cached under CONFIG. Every call reads the store again.
 */
public final class AppConfig {
    /**
     * True once the ad SDK has started.
     */
    public static boolean adEnabled;

    public final KeyValueStore store = new KeyValueStore("CONFIG");

    /**
     * Null until a config has been cached.
     */
    public final ConfigResp getConfig() {
        return JsonUtils.fromJson(ConfigResp.class, store.getString("CONFIG"));
    }

    public final boolean isAdEnabled() {
        return adEnabled;
    }

    public final String getBannerUrl() {
        ConfigResp config = getConfig();
        return config == null || config.getTop_banner() == null ? "" : config.getTop_banner().getCover();
    }

    /**
     * The package banner, or an empty one when none is set, so callers need no null check.
     */
    public final ConfigResp.BannerInfo getCurrentPackage() {
        ConfigResp config = getConfig();
        return config == null || config.getPackage_banner() == null ? new ConfigResp.BannerInfo() : config.getPackage_banner();
    }

    /**
     * pay_type 1 offers Alipay only, 2 WeChat only, anything else both.
     */
    public final boolean isAliEnabled() {
        ConfigResp config = getConfig();
        return config == null || config.getPay_type() != 2;
    }

    public final boolean isWechatEnabled() {
        ConfigResp config = getConfig();
        return config == null || config.getPay_type() != 1;
    }

    /**
     * activate_dialog_seconds in milliseconds; 60 seconds when it is unset, since a timer refuses a
     * period of 0.
     */
    public final long getInterval() {
        ConfigResp config = getConfig();
        int seconds = config == null ? 0 : config.getActivate_dialog_seconds();
        return (seconds > 0 ? seconds : 60) * 1000L;
    }

    /**
     * Nothing reads a changed value afterwards, so there is nothing to reset.
     */
    public final void reset() {
    }
}
