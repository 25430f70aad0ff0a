/*
 * Handles two outcomes on the play screen: an event that shows the member purchase prompt to users
 * who are not logged in, and the result of the unlock flow. A successful result updates the
 * drama's unlocked count and shows an unlock guide. A cancelled result shows the purchase guide.
 */
package app.drama.callback;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.elnenix.dayou.drama.model.DramaInfo;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.drama.UnlockGuideDialog;

import listener.Listener;
import util.AppGlobals;

public final class UnlockResultListener implements Listener, ActivityResultCallback {
    public final DramaPlayActivity2 activity;

    public UnlockResultListener(DramaPlayActivity2 dramaPlayActivity2) {
        this.activity = dramaPlayActivity2;
    }

    @Override // listener.Listener
    public final void onEvent(Object[] args) {
        DramaPlayActivity2 dramaPlayActivity2 = this.activity;
        if (!dramaPlayActivity2.userSession.isLogin()) {
            dramaPlayActivity2.showPurchaseMember(false);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        DramaPlayActivity2 dramaPlayActivity2 = this.activity;
        // The global reward ad is cleared first, whatever the result code.
        AppGlobals.rewardAd = null;
        // -1 is RESULT_OK, 0 is RESULT_CANCELED
        if (activityResult.getResultCode() == -1 && activityResult.getData() != null) {
            DramaInfo dramaInfo = dramaPlayActivity2.dramaInfo;
            // If the result lacks UnlockedNum, the current count is kept as the default; with 5
            // stored and 8 returned, the drama then holds 8.
            dramaInfo.unlock_num = activityResult.getData().getIntExtra("UnlockedNum", dramaInfo.unlock_num);
            int unlockNum = dramaPlayActivity2.dramaInfo.unlock_num;
            UnlockGuideDialog unlockGuideDialog = new UnlockGuideDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("UnlockedNum", unlockNum);
            unlockGuideDialog.setArguments(bundle);
            // The guide gets a mode-1 DramaPlayCallback2 on this screen as its unlock helper.
            unlockGuideDialog.unlockHelper = new DramaPlayCallback2(dramaPlayActivity2, 1);
            unlockGuideDialog.showDialog(dramaPlayActivity2.getSupportFragmentManager());
            return;
        }
        if (activityResult.getResultCode() == 0) {
            dramaPlayActivity2.showPurchaseGuide();
        }
    }
}
