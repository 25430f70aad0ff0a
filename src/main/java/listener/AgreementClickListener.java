package listener;

import android.content.Context;
import android.os.Bundle;

import com.elnenix.dayou.drama.common.base.BaseDialogFragment;
import com.elnenix.dayou.drama.ui.setting.CommonWebActivity;

import util.EventTracker;

/**
 * Opens the agreement page for a tapped link text. Code 6 (login) links the user agreement and
 * the privacy policy; the purchase codes 3, 4, 5 and 7 the payment and auto-pay agreements.
 */
public final class AgreementClickListener implements LinkClickListener {
    public final Object owner;
    public final String first;
    public final String second;
    public final int code;

    public AgreementClickListener(Object owner, String first, String second, int code) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.code = code;
    }

    @Override
    public final void onLinkClick(String text) {
        int type;
        if (first.equals(text)) {
            type = code == 6 ? 1 : 3;
        } else if (second.equals(text)) {
            type = code == 6 ? 2 : 4;
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);
        Context context = owner instanceof BaseDialogFragment ? ((BaseDialogFragment) owner).hostActivity : (Context) owner;
        EventTracker.startActivity(context, CommonWebActivity.class, bundle);
    }
}
