package com.angcyo.tablayout;

import android.view.View;

import com.elnenix.dayou.drama.dialog.TrialTipsDialog;

/**
 * A close button chosen by code. Code 3: closes TrialTipsDialog.
 */
public final class g_2 implements View.OnClickListener {
    public final int code;
    public final Object target;

    public g_2(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 3:
                ((TrialTipsDialog) target).dismiss();
                break;
            default:
                break;
        }
    }
}
