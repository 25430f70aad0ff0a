package config;

/**
 * Ad slot ids that the server's ad config does not carry (it lists only splash, reward and
 * full-screen slots).
 */
public final class AdConfig {

    public final String getCodeId() {
        return "YOUR_FEED_CODE_ID";
    }

    public final String getBannerCodeId() {
        return "YOUR_BANNER_CODE_ID";
    }
}
