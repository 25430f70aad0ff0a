/*
 * Click handler for the paid-content dialog's buttons, with the type given at construction
 * choosing the button's role. Type 0 reports a cancel to the dialog's listener, and type 1 reports
 * a confirm with choice 1; both then dismiss the dialog. Any other type confirms with choice 2 and
 * dismisses in a debuggable build. Otherwise it requests the user's unlock times from the server
 * with the stored account id, and the reply goes to a MultiTask with code 25 bound to this dialog.
 * Any throwable from the click is rethrown unchanged.
 */
package app.drama.callback;

import android.view.View;

import com.elnenix.dayou.drama.App;
import com.elnenix.dayou.drama.model.UserInfo;
import com.elnenix.dayou.drama.ui.drama.PaidContentDialog;

import java.util.HashMap;

import http.HttpClient;
import json.JsonUtils;
import app.util.KeyValueStore;
import app.task.MultiTask;
import util.StringUtils;

public final class PaidContentClickListener implements View.OnClickListener {
    public final int type;
    public final PaidContentDialog dialog;

    public PaidContentClickListener(PaidContentDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public void onClick(View v) {
        try {
            switch (this.type) {
                case 0:
                    // The listener is optional; the dialog is dismissed whether or not one is set.
                    if (dialog.dismissListener != null)
                        dialog.dismissListener.onCancel();
                    this.dialog.dismiss();
                    break;
                case 1:
                    if (dialog.dismissListener != null)
                        dialog.dismissListener.onConfirm(1);
                    this.dialog.dismiss();
                    break;
                default:
                    if (App.getInstance().debuggable) {
                        if (dialog.dismissListener != null)
                            dialog.dismissListener.onConfirm(2);
                        this.dialog.dismiss();
                    } else {
                        HashMap data = new HashMap();
                        KeyValueStore preferences = new KeyValueStore("ACCOUNT");
                        String user = preferences.getString("ACCOUNT");
                        // uid stays 0 when no account JSON is stored or when it parses to null,
                        // and the request is still sent with uid 0.
                        int uid = 0;
                        UserInfo userInfo = StringUtils.isNotEmpty(user) ? (UserInfo) JsonUtils.fromJson(UserInfo.class, user) : null;
                        if (userInfo != null) {
                            String json = preferences.getString("ACCOUNT");
                            UserInfo info = StringUtils.isNotEmpty(json) ? (UserInfo) JsonUtils.fromJson(UserInfo.class, json) : null;
                            uid = info.getId();
                        }
                        data.put("uid", uid);
                        HttpClient client = new HttpClient(dialog.hostActivity, 5);
                        client.get("https://api.drama-host.example/api/v2/user/unlock_times", data, new MultiTask(25, dialog));
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
