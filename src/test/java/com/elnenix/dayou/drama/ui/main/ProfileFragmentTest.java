/*
 * Exercises the Profile tab of a launched app. startApp makes a fresh device, passes the consent
 * dialog and waits for the stored config, and loggedIn then does the device login from the tab's
 * button. Membership is changed either on the server, by placing an order, marking it paid and
 * showing the tab again, or locally by saving an edited user into userStore. The static helpers
 * startApp, freshDevice, loggedIn and dialog are shared with the settings tests.
 */
package com.elnenix.dayou.drama.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.databinding.FragmentProfileBinding;
import com.elnenix.dayou.drama.model.CommonResp;
import com.elnenix.dayou.drama.model.UserInfo;
import com.elnenix.dayou.drama.ui.LogoActivity;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.setting.CustomServiceActivity;
import com.elnenix.dayou.drama.dialog.WechatServiceDialog;
import com.lelemao.duoxl.R;

import com.elnenix.dayou.drama.model.PayResp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import callback.ResponseCallback;
import data.AppConfig;
import http.HttpClient;
import json.JsonUtils;

/** The Profile tab of the started app: device login, refresh on show, membership states, taps. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /** Starts the app as the launcher does on a fresh device, agrees to the consent, and returns Main. */
    public static MainActivity startApp() throws Exception {
        // Must run before the launcher activity is built, so the app reads the new device id.
        freshDevice();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class, launch).setup().get();
        Host.run(300);
        logo.privacyDialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        // MainActivity is taken first and the config wait follows, so config values such as the
        // contacts are stored before a test goes on.
        MainActivity main = Host.next(logo, MainActivity.class);
        Host.until(() -> new AppConfig().getConfig() != null);
        return main;
    }

    /** A device the server has not seen (its own android id), with the server running. */
    public static void freshDevice() throws Exception {
        Host.server();
        Context app = RuntimeEnvironment.getApplication();
        // nanoTime gives each call its own id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device" + System.nanoTime());
    }

    /** The app started and logged in from the Profile tab. */
    public static MainActivity loggedIn() throws Exception {
        MainActivity main = startApp();
        main.binding.tabProfile.performClick();
        main.profileFragment.binding.btnLogin.performClick();
        // Login completes later; the user store turning logged in marks the reply as saved.
        Host.until(() -> main.userStore.isLogin());
        return main;
    }

    /** The shown dialog fragment of this type. */
    public static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Waits until a fragment of the type is attached, then returns the first match; with
        // several of one type only the first is returned.
        Host.until(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void loggedOutProfileLogsInOnTap() throws Exception {
        MainActivity main = startApp();
        main.binding.tabProfile.performClick();
        FragmentProfileBinding b = main.profileFragment.binding;
        assertEquals(View.VISIBLE, b.btnLogin.getVisibility());
        assertEquals(View.GONE, b.userInfo.getVisibility());

        b.btnLogin.performClick();
        Host.until(() -> b.userInfo.getVisibility() == View.VISIBLE);
        UserInfo user = main.userStore.getUserInfo();
        assertEquals(View.GONE, b.btnLogin.getVisibility());
        assertEquals(user.getNickname(), b.username.getText().toString());
        assertEquals(main.getString(R.string.userID, user.getUuid()), b.userID.getText().toString());
        // Not a member yet: the member entry and its prompt; WeChat unbound and shown by the config.
        assertEquals(View.VISIBLE, b.ivMember.getVisibility());
        assertEquals(main.getString(R.string.member_expired_time3), b.expiredTitle.getText().toString());
        assertEquals(View.VISIBLE, b.btnBindWechat.getVisibility());
        // One child in the ad container means an ad view was added to it.
        assertEquals(1, b.adContainer.getChildCount());

        b.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the user's uuid on the clipboard as the first item.
        assertEquals(user.getUuid(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void showingTheTabAgainBringsTheServersMembership() throws Exception {
        MainActivity main = loggedIn();
        FragmentProfileBinding b = main.profileFragment.binding;
        // The one-element array lets the callback hand the order number out, since a captured
        // local must be effectively final.
        String[] orderNo = new String[1];
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", main.userStore.getUid());
        params.put("package_id", 3);
        params.put("pay_method", 1);
        // The order goes through the app's HttpClient instead of call(); an error reply leaves
        // orderNo[0] null, so the wait below is never met.
        new HttpClient(main, 5).post("https://www.appserver.example/api/v3/app/pay/app", params, new ResponseCallback() {
            @Override
            public void onSuccess(CommonResp resp) {
                orderNo[0] = JsonUtils.fromJson(PayResp.class, resp.getData()).getOrder_no();
            }

            @Override
            public void onError(String msg) {
            }
        });
        Host.until(() -> orderNo[0] != null);
        // The order is paid on the server only; the app learns of it when the tab shows again.
        Host.server.markPaid(orderNo[0]);

        // Leaving the tab and coming back makes the profile fragment refresh the user from the
        // server.
        main.binding.tabHome.performClick();
        main.binding.tabProfile.performClick();
        Host.until(() -> main.userStore.isVip());
        assertEquals(View.GONE, b.ivMember.getVisibility());
        assertEquals(main.getString(R.string.member_expired_time), b.expiredTitle.getText().toString());
        assertEquals(View.VISIBLE, b.expiredTime.getVisibility());
        // The expiry is shown as a 10-character text.
        assertEquals(10, b.expiredTime.getText().length());
    }

    @Test
    public void savedMembershipEndingWithinADayCountsDown() throws Exception {
        MainActivity main = loggedIn();
        UserInfo user = main.userStore.getUserInfo();
        user.setType(2);
        // expired_date holds seconds since the epoch, so now + 3600 s ends within the hour, inside
        // a day, and the countdown replaces the date.
        user.setExpired_date(String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        // Saved locally only; switching tabs makes the fragment read it again.
        main.userStore.save(user);
        main.binding.tabHome.performClick();
        main.binding.tabProfile.performClick();
        FragmentProfileBinding b = main.profileFragment.binding;
        assertEquals(main.getString(R.string.member_expired_time2), b.expiredTitle.getText().toString());
        assertEquals(View.VISIBLE, b.expiredCountDown.getVisibility());
        assertEquals(View.GONE, b.expiredTime.getVisibility());
    }

    @Test
    public void customerServiceShowsTheConfiguredContacts() throws Exception {
        MainActivity main = startApp();
        main.binding.tabProfile.performClick();
        main.profileFragment.binding.layoutCustomerService.performClick();
        CustomServiceActivity service = Host.next(main, CustomServiceActivity.class);
        // The contacts come from the config the app loaded at start.
        assertEquals("kefu@drama.example", service.binding.tvEmail.getText().toString());
        service.binding.tvPhone.performClick();
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        service.binding.btnCopyWechat.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_drama01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        service.binding.titleBar.backButton.performClick();
        assertTrue(service.isFinishing());
    }

    @Test
    public void serviceScreensOpenWhenTheConfigHasNoContactSection() throws Exception {
        MainActivity main = startApp();
        AppConfig config = new AppConfig();
        // Renames the custom key in the stored config JSON, so the config has no contact section
        // and everything else stays as it was.
        config.store.put(config.store.getString("CONFIG").replace("\"custom\":", "\"no_custom\":"), "CONFIG");
        main.binding.tabProfile.performClick();
        main.profileFragment.binding.btnBindWechat.performClick();
        // The service dialog still opens, and so does the service screen, whose email line stays
        // blank.
        assertTrue(dialog(main, WechatServiceDialog.class).isAdded());
        main.profileFragment.binding.layoutCustomerService.performClick();
        assertEquals("", Host.next(main, CustomServiceActivity.class).binding.tvEmail.getText().toString());
    }

    @Test
    public void weChatQrFromTheTab() throws Exception {
        MainActivity main = loggedIn();
        main.profileFragment.binding.btnBindWechat.performClick();
        WechatServiceDialog qr = dialog(main, WechatServiceDialog.class);
        // The QR image loads after the dialog shows, so the test waits for a drawable.
        Host.until(() -> qr.binding.ivCode.getDrawable() != null);
        qr.binding.btnClose.performClick();
        Host.run(100);
        assertFalse(qr.isAdded());
    }
}
