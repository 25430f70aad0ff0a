/*
 * Handles the login page's buttons and, before logging in, decides whether to ask for
 * READ_PHONE_STATE. When that permission is missing, the KeyValueStore from StoreEntry(context,
 * 26) keeps a flag under today's date. If the flag is already true, login starts at once;
 * otherwise the flag is set and the permission is requested, with LoginCallback action 0 calling
 * login whichever way the user answers.
 */
package app.user;

import android.Manifest;
import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.elnenix.dayou.drama.common.base.BaseActivity;
import com.elnenix.dayou.drama.ui.user.LoginActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.pay.AppPermissionInterceptor;
import app.util.KeyValueStore;
import store.StoreEntry;

/**
 * Click listeners for Login page.
 * Action 0 = back, any other = login; the phone state permission is requested at most once per day.
 */
public final class LoginClickListener implements View.OnClickListener {

    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            default: {
                BaseActivity context = activity.activity;
                StoreEntry entry = new StoreEntry(context, 26);
                boolean canLogin;
                if (!XXPermissions.isGranted(context, Manifest.permission.READ_PHONE_STATE)) {
                    // the request date is stored as key, so it is asked only once a day
                    KeyValueStore store = (KeyValueStore) entry.store;
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 0);
                    String today = format.format(calendar.getTime());
                    // The yyyy-MM-dd key changes with the day, so each new day starts from the
                    // FALSE default and the request is made again.
                    canLogin = (Boolean) store.get(Boolean.FALSE, today);
                } else {
                    // With the permission already granted, no flag is needed and login goes ahead.
                    canLogin = true;
                }
                if (canLogin) {
                    activity.login();
                } else {
                    BaseActivity requestContext = activity.activity;
                    KeyValueStore store = (KeyValueStore) new StoreEntry(requestContext, 26).store;
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 0);
                    String today = format.format(calendar.getTime());
                    // The flag is written before the request, so a second tap on the same day logs
                    // in directly even if the dialog was dismissed.
                    store.put(Boolean.TRUE, today);
                    XXPermissions.with(activity).permission(Manifest.permission.READ_PHONE_STATE)
                            .interceptor(new AppPermissionInterceptor())
                            .request(new LoginCallback(activity, 0));
                }
                break;
            }
        }
    }
}
