/*
 * Drives the phone-binding screen under Robolectric, opened by an explicit Intent over a
 * MainActivity from ProfileFragmentTest. Each test fills both inputs and clicks one button through
 * tap, then checks the latest toast, the get-code button and whether the screen finishes. The
 * tests cover input checks made before any request, a wrong code followed by the right one
 * together with the 60-second resend countdown, and the exit prompt shown when no phone is bound.
 */
package com.elnenix.dayou.drama.ui.user;

import static com.elnenix.dayou.drama.ui.main.ProfileFragmentTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.databinding.ActivityBindPhoneBinding;
import com.elnenix.dayou.drama.dialog.ToastDialog;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.main.ProfileFragmentTest;
import com.lelemao.duoxl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Phone binding, opened over Main as MainDelayedTask's Intent does (the forced-binding path). */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    static BindPhoneActivity open(MainActivity main) {
        // setup() runs create, start and resume, so binding is filled before any caller touches
        // it.
        return Robolectric.buildActivity(BindPhoneActivity.class, new Intent(main, BindPhoneActivity.class)).setup().get();
    }

    static void tap(BindPhoneActivity bind, String phone, String code, boolean send) {
        // Both fields are set on every call, so text from an earlier tap never carries over; send
        // picks btnGetCode and otherwise btnBind.
        bind.binding.phoneInput.setText(phone);
        bind.binding.codeInput.setText(code);
        (send ? bind.binding.btnGetCode : bind.binding.btnBind).performClick();
    }

    @Test
    public void phoneAndCodeAreCheckedBeforeAnyRequest() throws Exception {
        BindPhoneActivity bind = open(ProfileFragmentTest.startApp());
        // An empty phone, then a malformed number, then a valid number with no code are each
        // rejected with their own toast.
        tap(bind, "", "", true);
        assertEquals(bind.getString(R.string.please_input_phone), ShadowToast.getTextOfLatestToast());
        tap(bind, "2380000000", "", true);
        assertEquals(bind.getString(R.string.please_input_correct_phone), ShadowToast.getTextOfLatestToast());
        tap(bind, "13800000000", "", false);
        assertEquals(bind.getString(R.string.please_input_code), ShadowToast.getTextOfLatestToast());
        // The get-code button is still enabled, so none of the three taps started the countdown.
        assertTrue(bind.binding.btnGetCode.isEnabled());
    }

    @Test
    public void bindWithTheSentCodeAfterAWrongOne() throws Exception {
        MainActivity main = ProfileFragmentTest.loggedIn();
        BindPhoneActivity bind = open(main);
        ActivityBindPhoneBinding b = bind.binding;
        String phone = "13912345678";
        tap(bind, phone, "", true);
        Host.until(() -> !b.btnGetCode.isEnabled());
        // A disabled button showing 60s means the request was accepted and the countdown started.
        assertEquals("60s", b.btnGetCode.getText().toString());
        String code = Host.server.verificationCode(main.userStore.getUid(), phone);

        // Picks a six-digit code that always differs from the real one, so the bind is refused and
        // the screen stays open.
        tap(bind, phone, code.equals("000000") ? "111111" : "000000", false);
        Host.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());

        tap(bind, phone, code, false);
        Host.until(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals(phone, main.userStore.getUserInfo().getMobile());

        // 61 seconds of main-looper time runs past the 60-second countdown, which re-enables the
        // button and restores its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(b.btnGetCode.isEnabled());
        assertEquals(bind.getString(R.string.get_code), b.btnGetCode.getText().toString());
    }

    @Test
    public void leavingWithoutAPhoneClosesTheApp() throws Exception {
        MainActivity main = ProfileFragmentTest.startApp();
        BindPhoneActivity bind = open(main);
        bind.binding.btnBack.performClick();
        ToastDialog prompt = dialog(bind, ToastDialog.class);
        assertEquals(bind.getString(R.string.exit_without_mobile_toast, bind.getString(R.string.app_name)),
                prompt.binding.tvContent.getText().toString());
        // Confirm only closes the prompt and keeps the user on the screen.
        prompt.binding.tvConfirm.performClick();
        assertFalse(bind.isFinishing());

        // The system back path shows the same prompt; its cancel finishes this screen and also the
        // MainActivity it was opened over.
        bind.onBackPressed();
        dialog(bind, ToastDialog.class).binding.tvCancel.performClick();
        assertTrue(bind.isFinishing());
        assertTrue(main.isFinishing());
    }
}
