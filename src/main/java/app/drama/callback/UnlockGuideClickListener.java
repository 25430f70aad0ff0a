/*
 * Click handler for the unlock-guide dialog's buttons, with the type given at construction
 * choosing the role. Type 0 reports a cancel to the unlock helper and dismisses the dialog. Types
 * above 1 confirm with choice 1 and dismiss. Type 1 does not dismiss: it requests the user's
 * unlock times with the stored account id and sends the reply to a MultiTask with code 28 bound to
 * this dialog. Throwables are rethrown unchanged.
 */
package app.drama.callback;

import android.view.View;

import com.elnenix.dayou.drama.model.UserInfo;
import com.elnenix.dayou.drama.ui.drama.UnlockGuideDialog;

import java.util.HashMap;

import http.HttpClient;
import json.JsonUtils;
import app.util.KeyValueStore;
import app.task.MultiTask;
import util.StringUtils;

public final class UnlockGuideClickListener implements View.OnClickListener {
    public final int type;
    public final UnlockGuideDialog dialog;

    public UnlockGuideClickListener(UnlockGuideDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public void onClick(View v) {
        try {
            switch (this.type) {
                case 0:
                    // The helper is optional, and the dialog is dismissed either way.
                    if (this.dialog.unlockHelper != null)
                        this.dialog.unlockHelper.onCancel();
                    this.dialog.dismiss();
                    break;
                case 1:
                    HashMap data = new HashMap();
                    KeyValueStore preferences = new KeyValueStore("ACCOUNT");
                    String user = preferences.getString("ACCOUNT");
                    // uid stays 0 when no account JSON is stored or it parses to null, and the
                    // request is sent regardless.
                    int uid = 0;
                    UserInfo userInfo = StringUtils.isNotEmpty(user) ? (UserInfo) JsonUtils.fromJson(UserInfo.class, user) : null;
                    if (userInfo != null) {
                        String json = preferences.getString("ACCOUNT");
                        UserInfo info = StringUtils.isNotEmpty(json) ? (UserInfo) JsonUtils.fromJson(UserInfo.class, json) : null;
                        uid = info.getId();
                    }
                    data.put("uid", uid);
                    HttpClient client = new HttpClient(this.dialog.hostActivity, 5);
                    client.get("https://api.drama-host.example/api/v2/user/unlock_times", data, new MultiTask(28, this.dialog));
                    break;
                default:
                    if (this.dialog.unlockHelper != null)
                        this.dialog.unlockHelper.onConfirm(1);
                    this.dialog.dismiss();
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
