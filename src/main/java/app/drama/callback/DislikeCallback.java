/*
 * Reacts to the user dismissing the pause dialog's ad: when a dislike reason is chosen, it runs
 * the dialog's dismiss listener and closes the dialog, while cancel and show do nothing.
 */
package app.drama.callback;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.elnenix.dayou.drama.ui.drama.DramaPauseDialog;

import core.ActionTask;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final DramaPauseDialog dialog;

    public DislikeCallback(DramaPauseDialog dramaPauseDialog) {
        this.dialog = dramaPauseDialog;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onCancel() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onSelected(int position, String value, boolean enforce) {
        DramaPauseDialog dramaPauseDialog = this.dialog;
        // The listener is optional; when it is null the dialog still closes, so closing never
        // depends on it.
        ActionTask actionTask = dramaPauseDialog.dismissListener;
        if (actionTask != null) {
            actionTask.onConfirm();
        }
        dramaPauseDialog.dismiss();
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public final void onShow() {
    }
}
