/*
 * Tests the settings screen as opened from a started app's Profile tab through open(), with setup
 * and login taken from ProfileFragmentTest. The update tests raise the server's version code to
 * make an update available. They then drive the update dialog through download, permission result
 * and install intent. Each restores version 1 in a finally block, so the other tests, which expect
 * the installed version to be current, are unaffected even when an assertion fails.
 */
package com.elnenix.dayou.drama.ui.setting;

import static com.elnenix.dayou.drama.ui.main.ProfileFragmentTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.databinding.ActivitySettingBinding;
import com.elnenix.dayou.drama.dialog.AppUpdateDialog;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.main.ProfileFragmentTest;
import com.lelemao.duoxl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Settings as reached from the Profile tab: switch, cache, agreements, logout, the update check. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    static SettingActivity open(MainActivity main) {
        main.binding.tabProfile.performClick();
        // The settings screen is started from the Profile tab's entry and taken as the next
        // started activity.
        main.profileFragment.binding.txtSetting.performClick();
        return Host.next(main, SettingActivity.class);
    }

    @Test
    public void settingsShowAndKeepTheirValues() throws Exception {
        MainActivity main = ProfileFragmentTest.startApp();
        // A 4096-byte file in the cache dir makes the cache non-empty, so clearing removes the
        // file and changes the shown size.
        File junk = new File(main.getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = open(main);
        ActivitySettingBinding b = setting.binding;
        assertEquals("1.0.0", b.txtVersion.getText().toString());
        // Logged out, the delete-account entry is hidden; the logout test sees it shown when
        // logged in.
        assertEquals(View.GONE, b.txtDeleteAccount.getVisibility());
        assertTrue(b.checkRecommend.isChecked());
        b.checkRecommend.performClick();
        b.titleBar.backButton.performClick();
        assertTrue(setting.isFinishing());
        // A second screen opened from Profile reads the switch back as off, so the choice is
        // stored and not just held in the view.
        assertFalse(open(main).binding.checkRecommend.isChecked());

        // b still belongs to the first screen, so the cache steps below act on that screen's
        // views.
        String before = b.txtCache.getText().toString();
        b.layoutClearCache.performClick();
        assertFalse(junk.exists());
        assertNotEquals(before, b.txtCache.getText().toString());
        b.ivBanner.performClick();
        // The banner opens a page tagged with this screen's name.
        assertEquals("SettingActivity", shadowOf(setting).getNextStartedActivity().getStringExtra("FromPage"));
    }

    @Test
    public void agreementPagesLoadTheConfiguredUrls() throws Exception {
        SettingActivity setting = open(ProfileFragmentTest.startApp());
        setting.binding.txtUserAgreement.performClick();
        CommonWebActivity web = Host.next(setting, CommonWebActivity.class);
        assertEquals(setting.getString(R.string.txt_user_agreement), web.binding.toolbar.titleText.getText().toString());
        // Both agreement URLs are served under the test server's base URL.
        assertEquals(Host.server.baseUrl() + "/files/service_deal.html", shadowOf(web.binding.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.binding.loadingView.getVisibility());
        // The shadow WebView only records the loaded URL, so the page-finished callback is called
        // by hand to hide the loading view.
        shadowOf(web.binding.webView).getWebViewClient().onPageFinished(web.binding.webView, web.url);
        assertEquals(View.GONE, web.binding.loadingView.getVisibility());
        web.binding.toolbar.backButton.performClick();
        assertTrue(web.isFinishing());

        setting.binding.txtPrivacy.performClick();
        web = Host.next(setting, CommonWebActivity.class);
        assertEquals(Host.server.baseUrl() + "/files/privacy_deal.html", shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void logoutClosesTheScreensAboveMain() throws Exception {
        MainActivity main = ProfileFragmentTest.loggedIn();
        SettingActivity setting = open(main);
        assertEquals(View.VISIBLE, setting.binding.txtDeleteAccount.getVisibility());
        setting.binding.txtLogout.performClick();
        // Logout finishes the screen later; main stays open, with the user store logged out.
        Host.until(setting::isFinishing);
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertFalse(main.userStore.isLogin());
        assertFalse(main.isFinishing());
        // Switching tabs away and back shows the profile again, now with the login button and no
        // member time.
        main.binding.tabHome.performClick();
        main.binding.tabProfile.performClick();
        assertEquals(View.VISIBLE, main.profileFragment.binding.btnLogin.getVisibility());
        assertFalse(main.profileFragment.binding.memberTimeLayout.isShown());
    }

    @Test
    public void noUpdateWhenTheServerHasTheInstalledVersion() throws Exception {
        SettingActivity setting = open(ProfileFragmentTest.startApp());
        setting.binding.layoutCheckUpdate.performClick();
        // 1500 ms lets the version check reply arrive; with the same version no update dialog is
        // added.
        Host.run(1500);
        assertTrue(setting.getSupportFragmentManager().getFragments().stream().noneMatch(AppUpdateDialog.class::isInstance));
    }

    @Test
    public void newerVersionDownloadsAndInstalls() throws Exception {
        SettingActivity setting = open(ProfileFragmentTest.startApp());
        Host.server.setVersionCode(2);
        try {
            setting.binding.layoutCheckUpdate.performClick();
            AppUpdateDialog update = dialog(setting, AppUpdateDialog.class);
            // The title carries the installed version and the file size, 22 bytes on this server.
            assertEquals(setting.getString(R.string.apk_version_info, "1.0.0", "22B"), update.binding.title.getText().toString());
            update.binding.tvConfirm.performClick();
            ShadowActivity.PermissionsRequest req = shadowOf(setting).getLastRequestedPermission();
            shadowOf(setting.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The permission result is handed to the activity by hand: 0 is PERMISSION_GRANTED.
            setting.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{0});
            Host.until(() -> update.binding.installView.getVisibility() == View.VISIBLE);
            Intent install = shadowOf(setting).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The downloaded file is the full 22 bytes, at the dialog's savePath and apkFileName.
            assertEquals(22, new File(update.savePath, update.apkFileName).length());
            // Asked again with the file in place: installed at once, nothing downloaded.
            update.binding.tvConfirm.performClick();
            assertEquals(install.getData(), shadowOf(setting).getNextStartedActivity().getData());
        } finally {
            Host.server.setVersionCode(1);
        }
    }

    @Test
    public void storageRefusedForGoodPointsToTheAppSettings() throws Exception {
        SettingActivity setting = open(ProfileFragmentTest.startApp());
        Host.server.setVersionCode(2);
        try {
            setting.binding.layoutCheckUpdate.performClick();
            AppUpdateDialog update = dialog(setting, AppUpdateDialog.class);
            update.binding.tvConfirm.performClick();
            ShadowActivity.PermissionsRequest req = shadowOf(setting).getLastRequestedPermission();
            // -1 is PERMISSION_DENIED, after which the screen shows a hint toast and opens the
            // app's details settings.
            setting.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{-1});
            assertEquals(setting.getString(R.string.permission_storage_assign_hint), ShadowToast.getTextOfLatestToast());
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(setting).getNextStartedActivity().getAction());
            update.binding.btnClose.performClick();
            Host.run(100);
            // After the close tap and a short run, the dialog is no longer added.
            assertFalse(update.isAdded());
        } finally {
            Host.server.setVersionCode(1);
        }
    }
}
