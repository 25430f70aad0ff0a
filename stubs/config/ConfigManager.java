// Stand-in for the Alipay SDK's settings: no fallback.
package config;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public boolean fallbackEnabled;

    public static ConfigManager get() {
        return INSTANCE;
    }
}
