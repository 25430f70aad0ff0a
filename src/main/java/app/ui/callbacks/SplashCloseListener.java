/*
 * Logs which of the close codes 1, 2 or 3 the splash SDK reported, then always sends the logo
 * screen to main; any other code skips the log but still navigates.
 */
package app.ui.callbacks;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import splash.SplashListener;
import util.AppLogger;

public final class SplashCloseListener extends SplashListener {
    public final SplashAdLoader owner;

    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int closeType) {
        if (closeType == 1) {
            AppLogger.log(2, "开屏广告点击跳过 ");
        } else if (closeType == 2) {
            AppLogger.log(2, "开屏广告倒计时结束");
        } else if (closeType == 3) {
            AppLogger.log(2, "点击跳转");
        }
        this.owner.activity.navigateToMain();
    }

    public SplashCloseListener(SplashAdLoader splashAdLoader) {
        this.owner = splashAdLoader;
    }
}
