/*
 * Validates the phone form and sends its requests. Both requests carry the uid from the saved
 * ACCOUNT JSON in KeyValueStore and the trimmed phone, and show the loading dialog before posting.
 * The answer goes to BindPhoneCallback, with action 0 for the code request or 1 for binding, and
 * that callback is where the dialog is dismissed.
 */
package app.user;

import android.text.TextUtils;
import android.view.View;

import com.lelemao.duoxl.R;
import com.elnenix.dayou.drama.model.UserInfo;
import com.elnenix.dayou.drama.ui.user.BindPhoneActivity;

import java.util.HashMap;
import java.util.regex.Pattern;

import util.StringUtils;
import loading.LoadingDialog;
import json.JsonUtils;
import app.util.KeyValueStore;
import toast.ToastUtils;

/**
 * Click listeners for BindPhone page.
 * Action 0 = back, 1 = send verification code, any other = bind phone.
 */
public final class BindPhoneClickListener implements View.OnClickListener {

    public final int action;
    public final BindPhoneActivity activity;

    public BindPhoneClickListener(BindPhoneActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1: {
                // An empty or all-whitespace phone is reported first with its own message; only a
                // non-empty value reaches the format check.
                if (TextUtils.isEmpty(activity.binding.phoneInput.getText().toString().trim())) {
                    ToastUtils.show(R.string.please_input_phone);
                } else {
                    String phone = activity.binding.phoneInput.getText().toString().trim();
                    // The phone must be exactly 11 digits starting with 1, matched over the whole
                    // trimmed string: 12345678901 passes, while 1234567890 (10 digits) or
                    // 22345678901 fail.
                    if (TextUtils.isEmpty(phone) || !Pattern.compile("1\\d{10}").matcher(phone).matches()) {
                        ToastUtils.show(R.string.please_input_correct_phone);
                    } else {
                        // The dialog is shown before the request and stays up until
                        // BindPhoneCallback dismisses it on success or error.
                        LoadingDialog.show(activity.activity);
                        HashMap<String, Object> params = new HashMap<>();
                        // uid of the saved account, 0 when none is stored
                        KeyValueStore accountStore = new KeyValueStore("ACCOUNT");
                        String account = accountStore.getString("ACCOUNT");
                        int uid;
                        // With no stored account, or JSON that parses to null, uid falls back to
                        // 0; otherwise the id of the parsed user is sent.
                        if ((StringUtils.isNotEmpty(account) ? JsonUtils.fromJson(UserInfo.class, account) : null) != null) {
                            String savedAccount = accountStore.getString("ACCOUNT");
                            uid = (StringUtils.isNotEmpty(savedAccount) ? JsonUtils.fromJson(UserInfo.class, savedAccount) : null).getId();
                        } else {
                            uid = 0;
                        }
                        params.put("uid", uid);
                        params.put("mobile", activity.binding.phoneInput.getText().toString().trim());
                        // Posted with BindPhoneCallback action 0, so success only signals the
                        // activity's handler.
                        activity.httpClient.post("https://www.service.example/api/v3/app/user/verify", params,
                                new BindPhoneCallback(activity, 0));
                    }
                }
                break;
            }
            default: {
                // The bind path runs the same phone checks as the code request, then requires a
                // non-empty verification code.
                if (TextUtils.isEmpty(activity.binding.phoneInput.getText().toString().trim())) {
                    ToastUtils.show(R.string.please_input_phone);
                } else {
                    String phone = activity.binding.phoneInput.getText().toString().trim();
                    if (TextUtils.isEmpty(phone) || !Pattern.compile("1\\d{10}").matcher(phone).matches()) {
                        ToastUtils.show(R.string.please_input_correct_phone);
                    } else if (TextUtils.isEmpty(activity.binding.codeInput.getText().toString().trim())) {
                        ToastUtils.show(R.string.please_input_code);
                    } else {
                        LoadingDialog.show(activity.activity);
                        HashMap<String, Object> params = new HashMap<>();
                        // uid of the saved account, 0 when none is stored
                        KeyValueStore accountStore = new KeyValueStore("ACCOUNT");
                        String account = accountStore.getString("ACCOUNT");
                        int uid = 0;
                        if ((StringUtils.isNotEmpty(account) ? JsonUtils.fromJson(UserInfo.class, account) : null) != null) {
                            String savedAccount = accountStore.getString("ACCOUNT");
                            uid = (StringUtils.isNotEmpty(savedAccount) ? JsonUtils.fromJson(UserInfo.class, savedAccount) : null).getId();
                        }
                        params.put("uid", uid);
                        params.put("mobile", activity.binding.phoneInput.getText().toString().trim());
                        // The trimmed code is sent as verify; action 1 lets the callback store the
                        // returned user and close the page.
                        params.put("verify", activity.binding.codeInput.getText().toString().trim());
                        activity.httpClient.post("https://www.service.example/api/v3/app/user/bind", params,
                                new BindPhoneCallback(activity, 1));
                    }
                }
                break;
            }
        }
    }
}
