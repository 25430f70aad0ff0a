package app.wxentry;

import android.app.Activity;

import com.Jimmy.appjia.wxapi.WXEntryActivity;

import task.FinishTask;

/**
 * Finishes the activity as the WXEntryActivity class chosen by platform; a platform outside 0 to 3
 * leaves it open.
 */
public final class WxEntryFinisher extends FinishTask {
    public final int platform;
    public final Activity activity;
    @Override
    public final void execute() {
        // Each app variant has its own WXEntryActivity; pick the one this task was created for.
        switch (platform) {
            // The activity must match its platform's class, or the cast throws ClassCastException.
            case 0:
                ((WXEntryActivity) activity).finish();
                break;
            case 1:
                ((com.bikan.appjia.wxapi.WXEntryActivity) activity).finish();
                break;
            case 2:
                ((com.happycat.guangxidl.wxapi.WXEntryActivity) activity).finish();
                break;
            case 3:
                ((com.weis.guangxidl.wxapi.WXEntryActivity) activity).finish();
                break;
        }
    }
    public WxEntryFinisher(Activity activity, int platform) {
        this.platform = platform;
        this.activity = activity;
    }
}
