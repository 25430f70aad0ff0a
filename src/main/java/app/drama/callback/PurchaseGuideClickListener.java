/*
 * Click handler for the purchase-guide dialog's buttons, with the type given at construction
 * choosing the role. Type 0 reports a cancel to the presenter, adds one to the CloseCount entry in
 * the CONFIG store, and dismisses. Type 1 confirms with choice 1 and dismisses. Other types
 * confirm with choice 2 and dismiss in a debuggable build. Otherwise they request the user's
 * unlock times with the stored account id and route the reply to a MultiTask with code 26 bound to
 * this dialog. Throwables are rethrown unchanged.
 */
package app.drama.callback;

import android.view.View;

import com.elnenix.dayou.drama.App;
import com.elnenix.dayou.drama.model.UserInfo;
import com.elnenix.dayou.drama.ui.drama.PurchaseGuideDialog;

import java.util.HashMap;

import http.HttpClient;
import json.JsonUtils;
import app.util.KeyValueStore;
import app.task.MultiTask;
import util.StringUtils;

public final class PurchaseGuideClickListener implements View.OnClickListener {
    public final PurchaseGuideDialog dialog;
    public final int type;

    public PurchaseGuideClickListener(PurchaseGuideDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public void onClick(View v) {
        try {
            switch (this.type) {
                case 0:
                    // The presenter is optional; the close is still counted and the dialog still
                    // dismissed without one.
                    if (dialog.presenter != null)
                        dialog.presenter.onCancel();
                    KeyValueStore preferences = new KeyValueStore("CONFIG");
                    // The stored count plus one is written back, so a stored 2 becomes 3; the cast
                    // requires the stored value to be an int.
                    int preference = (int) preferences.get(0, "CloseCount");
                    preferences.put(preference + 1, "CloseCount");
                    this.dialog.dismiss();
                    break;
                case 1:
                    if (dialog.presenter != null)
                        dialog.presenter.onConfirm(1);
                    this.dialog.dismiss();
                    break;
                default:
                    if (App.getInstance().debuggable) {
                        if (dialog.presenter != null)
                            dialog.presenter.onConfirm(2);
                        this.dialog.dismiss();
                    } else {
                        HashMap params = new HashMap();
                        KeyValueStore preferences1 = new KeyValueStore("ACCOUNT");
                        String user = preferences1.getString("ACCOUNT");
                        // uid stays 0 when no account JSON is stored or it parses to null, and the
                        // request still goes out.
                        int uid = 0;
                        UserInfo userInfo = StringUtils.isNotEmpty(user) ? (UserInfo) JsonUtils.fromJson(UserInfo.class, user) : null;
                        if (userInfo != null) {
                            String json = preferences1.getString("ACCOUNT");
                            UserInfo info = StringUtils.isNotEmpty(json) ? (UserInfo) JsonUtils.fromJson(UserInfo.class, json) : null;
                            uid = info.getId();
                        }
                        params.put("uid", uid);
                        HttpClient client = new HttpClient(dialog.hostActivity, 5);
                        client.get("https://api.drama-host.example/api/v2/user/unlock_times", params, new MultiTask(26, dialog));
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
        // The erased cast rethrows the original throwable as it is; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
