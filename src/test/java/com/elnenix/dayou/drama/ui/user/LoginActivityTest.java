/*
 * Tests the Alipay login screen, which is started by an explicit Intent. The login button first
 * asks for READ_PHONE_STATE, and the test answers that request itself. Next comes the privacy
 * confirm dialog, which decides whether login goes ahead. Success is read from the activity's
 * result and from a new UserSession(0), so the login must be stored where a newly built session
 * object can see it.
 */
package com.elnenix.dayou.drama.ui.user;

import static com.elnenix.dayou.drama.ui.main.ProfileFragmentTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.dialog.PrivacyConfirmDialog;
import com.elnenix.dayou.drama.ui.main.ProfileFragmentTest;
import com.elnenix.dayou.drama.ui.setting.CommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import data.UserSession;

/** The Alipay login screen (no opener in the app: started by its explicit Intent). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    static LoginActivity open() throws Exception {
        ProfileFragmentTest.freshDevice();
        return Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
    }

    @Test
    public void alipayLoginAfterPhoneStateDeniedAndAgreementConfirmed() throws Exception {
        LoginActivity login = open();
        login.binding.btnAlipayLogin.performClick();
        ShadowActivity.PermissionsRequest req = shadowOf(login).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, req.requestedPermissions[0]);
        // -1 is PERMISSION_DENIED; a refusal must not stop the flow from reaching the agreement
        // dialog.
        login.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{-1});

        // Confirming ticks the agreement box and carries on to login with no further tap.
        dialog(login, PrivacyConfirmDialog.class).binding.tvConfirm.performClick();
        assertTrue(login.binding.checkAgree.isChecked());
        Host.until(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(new UserSession(0).getUid() > 0);
    }

    @Test
    public void phoneStateIsAskedOnceADayAndCancellingTheAgreementStays() throws Exception {
        LoginActivity login = open();
        login.binding.btnAlipayLogin.performClick();
        ShadowActivity.PermissionsRequest req = shadowOf(login).getLastRequestedPermission();
        // The grant is recorded on the application shadow as well as passed as result 0,
        // PERMISSION_GRANTED.
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        login.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{0});
        PrivacyConfirmDialog confirm = dialog(login, PrivacyConfirmDialog.class);
        // Cancel dismisses the dialog and leaves the agreement unticked.
        confirm.binding.tvCancel.performClick();
        Host.run(100);
        assertFalse(confirm.isAdded());
        assertFalse(login.binding.checkAgree.isChecked());

        shadowOf(login.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        login.binding.btnAlipayLogin.performClick();
        // Although the permission is now denied, no new request is made (the last request is the
        // same object), and the flow goes straight to the agreement dialog.
        assertSame(req, shadowOf(login).getLastRequestedPermission());
        dialog(login, PrivacyConfirmDialog.class);
        assertFalse(login.isFinishing());
        // With the agreement never accepted, no login is stored.
        assertFalse(new UserSession(0).isLogin());
    }

    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        LoginActivity login = open();
        Spanned text = (Spanned) login.binding.tvAgree.getText();
        // The first link must open CommonWebActivity with Type 1 and the second with Type 2.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(login.binding.tvAgree);
        assertEquals(1, Host.next(login, CommonWebActivity.class).getIntent().getIntExtra("Type", 0));
        links[1].onClick(login.binding.tvAgree);
        assertEquals(2, Host.next(login, CommonWebActivity.class).getIntent().getIntExtra("Type", 0));
    }
}
