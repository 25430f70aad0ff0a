/*
 * Tests MemberPurchaseActivity2 by launching the app through LogoActivity, switching to the
 * profile tab and tapping the member icon, then driving the page through its binding against
 * Host.server. Before each test, EventBus's default instance is reset, Host.server() is called and
 * a random ANDROID_ID is written, so activities and device identity from earlier tests do not leak
 * in. The tests cover package and pay-method selection, the auto-renew tips dialog, an Alipay
 * one-off payment that counts only when the server confirms it, agreement signing in the Alipay
 * app, WeChat pay, the back-press retain dialog, an unreachable API, and the update bar and banner
 * countdown.
 */
package com.elnenix.dayou.drama.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.Jimmy.appjia.wxapi.WXEntryActivity;
import com.alipay.sdk.app.PayTask;
import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.dialog.AppUpdateDialog;
import com.elnenix.dayou.drama.dialog.PurchaseTipsDialog;
import com.elnenix.dayou.drama.dialog.TrialTipsDialog;
import com.elnenix.dayou.drama.ui.LogoActivity;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.setting.CommonWebActivity;
import com.lelemao.duoxl.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.UUID;

import data.UserSession;

/** The member page, opened from Profile's member icon, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberPurchaseTest {

    @Before
    public void freshDevice() throws Exception {
        // Activities of earlier tests stay alive and subscribed: each test gets a bus of its own.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // defaultInstance is private and static, so it is opened by reflection and set with a null
        // target; EventBus.getDefault() then builds a new bus on its next call.
        bus.setAccessible(true);
        bus.set(null, null);
        Host.server();
        // A random ANDROID_ID gives every test a device the app has not seen before.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, UUID.randomUUID().toString());
    }

    /** The launcher's start: consent, splash, then the main screen with the server's config stored. */
    public static MainActivity startApp() {
        // MAIN plus LAUNCHER is the Intent LogoActivity gets on a cold start from the home screen.
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Host.run(300);
        // The privacy dialog is present only when consent is still missing; when it is present its
        // confirm is tapped, and either way the splash then leads on.
        if (logo.privacyDialog != null) {
            logo.privacyDialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        }
        return Host.next(logo, MainActivity.class);
    }

    private static MemberPurchaseActivity2 tapMemberIcon(MainActivity main) {
        // The profile tab is selected first so that profileFragment's binding belongs to the shown
        // fragment before ivMember is clicked.
        main.binding.tabProfile.performClick();
        main.profileFragment.binding.ivMember.performClick();
        return Host.next(main, MemberPurchaseActivity2.class);
    }

    /** Profile's member icon opens the page; the server's packages fill the card and the list. */
    private MemberPurchaseActivity2 open() {
        MemberPurchaseActivity2 page = tapMemberIcon(startApp());
        // selectedPackage stays null until packages are loaded; the extra 100 ms lets the list be
        // laid out so that row() finds its view holders.
        Host.until(() -> page.selectedPackage != null);
        Host.run(100);
        return page;
    }

    /** Taps list row n (0 = second package, 1 = third, the one-off year card). */
    private static void row(MemberPurchaseActivity2 page, int n) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and
        // this line would then throw.
        page.binding.packageRecyclerView.findViewHolderForAdapterPosition(n).itemView.performClick();
    }

    /** The shown dialog of that type, also one a dialog shows over itself; null if none. */
    public static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Running 100 ms first lets a dialog that was just shown commit its fragment before the
        // search.
        Host.run(100);
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends DialogFragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            // Depth-first search: a fragment of another type has its child manager searched, so a
            // dialog shown from inside another dialog is found, and the first match in list order
            // wins.
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        // Reached when nothing matches at any depth, including for an empty manager.
        return null;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void openFromProfile() {
        MemberPurchaseActivity2 page = open();
        // The major card holds the first package, the monthly auto-renew one, which is selected by
        // default; the list holds the other two, and WeChat pay stays hidden while auto-renew is
        // selected.
        assertEquals("ProfileFragment", page.fromPage);
        assertEquals("连续\n包月", page.binding.majorPackageTitle.getText().toString());
        assertTrue(page.binding.majorPackageBg.isSelected());
        assertEquals(2, page.adapter.getItemCount());
        assertEquals("¥19.9/月", page.binding.tvPayPrice.getText().toString());
        assertEquals("限时特惠", page.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, page.binding.bannerCountdownLayout.getVisibility());
        assertEquals(View.GONE, page.binding.updateLayout.getVisibility());
        assertEquals(View.GONE, page.binding.wechatPayItem.getVisibility());
        assertEquals(View.VISIBLE, page.binding.tvAgree2.getVisibility());
        // Over 3.2 s, breathAnimator must count at least two cycles.
        Host.run(3200);
        assertTrue(page.breathAnimator.currentCount >= 2);
    }

    @Test
    public void pickPackageMethodTrialAndLinks() {
        MemberPurchaseActivity2 page = open();
        // Row 1, the one-off year card, deselects the major card, shows WeChat pay and ticks it.
        row(page, 1);
        assertFalse(page.binding.majorPackageBg.isSelected());
        assertEquals("¥128/年", page.binding.tvPayPrice.getText().toString());
        assertEquals(View.VISIBLE, page.binding.wechatPayItem.getVisibility());
        assertTrue(page.binding.cbWechatPay.isChecked());
        assertFalse(page.binding.cbAliPay.isChecked());
        // The two pay checkboxes act as a pair, so ticking Alipay unticks WeChat.
        page.binding.cbAliPay.performClick();
        assertFalse(page.binding.cbWechatPay.isChecked());
        assertEquals(View.VISIBLE, page.binding.tvAgree.getVisibility());
        Spanned link = (Spanned) page.binding.tvAgree.getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(page.binding.tvAgree);
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(3, web.getIntExtra("Type", 0));

        // Going back to the auto-renew card hides WeChat again and leaves Alipay ticked.
        page.binding.majorPackageBg.performClick();
        assertTrue(page.binding.majorPackageBg.isSelected());
        assertEquals(View.GONE, page.binding.wechatPayItem.getVisibility());
        assertTrue(page.binding.cbAliPay.isChecked());
        page.binding.tvTrialHint.performClick();
        TrialTipsDialog tips = dialog(page, TrialTipsDialog.class);
        assertEquals("到期前自动续费，可随时取消",
                ((TextView) tips.getDialog().findViewById(R.id.tv_content)).getText().toString());
        link = (Spanned) page.binding.tvAgree2.getText();
        ClickableSpan[] spans = link.getSpans(0, link.length(), ClickableSpan.class);
        // The last span of tvAgree2 opens CommonWebActivity with Type 4.
        spans[spans.length - 1].onClick(page.binding.tvAgree2);
        assertEquals(4, shadowOf(page).getNextStartedActivity().getIntExtra("Type", 0));
    }

    /** Auto-renew asks first (agreement unticked until "buy"), then logs in and pays: unpaid. */
    @Test
    public void buyAutoRenewTipsFirstThenCancelled() {
        MemberPurchaseActivity2 page = open();
        row(page, 0);
        page.binding.btnPay.performClick();
        PurchaseTipsDialog tips = dialog(page, PurchaseTipsDialog.class);
        // Closing the tips dialog ticks nothing, creates no order and logs no one in.
        tips.getDialog().findViewById(R.id.bnt_close).performClick();
        Host.run(300);
        assertFalse(page.binding.checkAgree.isChecked());
        assertNull(page.payManager.orderNo);
        assertFalse(page.userSession.isLogin());

        page.binding.btnPay.performClick();
        // Buy ticks the agreement, logs in and creates an order; with no PayTask result queued the
        // payment ends in the pay_cancel toast, and the page stays open.
        dialog(page, PurchaseTipsDialog.class).getDialog().findViewById(R.id.btn_buy).performClick();
        assertTrue(page.binding.checkAgree.isChecked());
        Host.until(() -> text(R.string.pay_cancel).equals(toast()));
        assertTrue(page.userSession.isLogin());
        assertNotNull(page.payManager.orderNo);
        assertFalse(page.isFinishing());
    }

    /** A paid SDK answer counts only once the server says the order is paid. */
    @Test
    public void buyOnceAlipayPaidOnlyWhenServerSaysSo() throws Exception {
        MemberPurchaseActivity2 page = open();
        row(page, 1);
        page.binding.cbAliPay.performClick();
        // A paid SDK answer (9000) is queued, but the server has not marked the order paid, so the
        // page reports failure and the user is not VIP.
        PayTask.setNextResult("9000");
        page.binding.btnPay.performClick();
        Host.until(() -> text(R.string.pay_failed).equals(toast()));
        assertFalse(page.userSession.isVip());

        PayTask.setNextResult("9000");
        String first = page.payManager.orderNo;
        page.binding.btnPay.performClick();
        // The second click must create a new order before the server is told it is paid.
        Host.until(() -> page.payManager.orderNo != first);
        // Once the server marks this order paid, the page's check succeeds, it finishes with
        // RESULT_OK and the user becomes VIP.
        assertTrue(Host.server.markPaid(page.payManager.orderNo));
        Host.until(page::isFinishing);
        assertEquals(text(R.string.pay_success), toast());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.userSession.isVip());

        MemberPurchaseActivity2 again = open();
        // For a VIP user the major card becomes the year card, and pay closes the page at once
        // without creating an order.
        assertEquals("年卡", again.binding.majorPackageTitle.getText().subSequence(0, 2).toString());
        again.binding.btnPay.performClick();
        assertTrue(again.isFinishing());
        assertNull(again.payManager.orderNo);
    }

    /** With the packages unreachable the page stays empty and paying says so. */
    @Test
    public void noPackageChosen() {
        MainActivity main = startApp();
        new UserSession(1).setPackages("");
        String base = System.getProperty("api.base");
        System.setProperty("api.base", "http://127.0.0.1:9");
        try {
            MemberPurchaseActivity2 page = tapMemberIcon(main);
            // The test carries on once tvRenewalTips has text, which shows the page has handled
            // the failed load.
            Host.until(() -> page.binding.tvRenewalTips.length() > 0);
            page.binding.btnPay.performClick();
            assertEquals(text(R.string.data_error), toast());
            assertFalse(page.isFinishing());
        } finally {
            // Restored in finally, so later tests get the original base even when an assertion
            // fails.
            System.setProperty("api.base", base);
        }
    }

    /** Type 1 signs in the Alipay app; back on the page the agreement is queried. */
    @Test
    public void signAgreementInAlipay() throws Exception {
        MemberPurchaseActivity2 page = open();
        page.binding.btnPay.performClick();
        dialog(page, PurchaseTipsDialog.class).getDialog().findViewById(R.id.btn_buy).performClick();
        // The default major package is auto-renew, and with no Alipay app installed the buy ends
        // in alipay_is_invalid.
        Host.until(() -> text(R.string.alipay_is_invalid).equals(toast()));

        // Registering the Alipay package name makes the page see the Alipay app as installed.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(page.getPackageManager()).installPackage(alipay);
        // Both rounds start an ACTION_VIEW intent carrying agreement_no. Round 0 comes back
        // unsigned and shows agreement_failed; round 1 is marked signed before onResume, so the
        // query succeeds and the page finishes with the user as VIP.
        for (int round = 0; round < 2; round++) {
            page.binding.btnPay.performClick();
            dialog(page, PurchaseTipsDialog.class).getDialog().findViewById(R.id.btn_buy).performClick();
            Host.until(() -> shadowOf(page).peekNextStartedActivity() != null);
            Intent sign = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sign.getAction());
            assertTrue(sign.getDataString().contains("agreement_no="));
            if (round == 1) {
                assertTrue(Host.server.markSigned(page.userSession.getUid()));
            }
            // Calling onResume directly stands for the return from the Alipay app, which is when
            // the page queries the agreement.
            page.onResume();
            if (round == 0) {
                Host.until(() -> text(R.string.agreement_failed).equals(toast()));
            }
        }
        Host.until(page::isFinishing);
        assertTrue(page.userSession.isVip());
    }

    @Test
    public void wechatPayCancelledThenPaid() throws Exception {
        MemberPurchaseActivity2 page = open();
        row(page, 1);
        page.binding.btnPay.performClick();
        // Host.next takes the started WXEntryActivity; before any setNextErrCode call the outcome
        // is pay_cancel.
        Host.next(page, WXEntryActivity.class);
        assertEquals(text(R.string.pay_cancel), toast());
        assertFalse(page.isFinishing());

        IWXAPI.setNextErrCode(0);
        page.binding.btnPay.performClick();
        Host.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        // The WeChat order is marked paid after its activity has started but before that activity
        // is run by Host.next.
        assertTrue(Host.server.markPaid(page.wxPayManager.orderNo));
        Host.next(page, WXEntryActivity.class);
        Host.until(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.userSession.isVip());
    }

    @Test
    public void leaveBlockedWhenForcedElseRetainOffered() {
        MemberPurchaseActivity2 page = open();
        String config = page.packageData.store.getString("CONFIG");
        // Changing force from 0 to 1 in the stored CONFIG JSON blocks back entirely, with no
        // retain dialog and no finish; the original config is put back afterwards.
        page.packageData.store.put(config.replace("\"force\":0", "\"force\":1"), "CONFIG");
        page.binding.btnBack.performClick();
        assertNull(dialog(page, PurchaseRetainDialog.class));
        assertFalse(page.isFinishing());
        page.packageData.store.put(config, "CONFIG");

        row(page, 1);
        page.binding.btnBack.performClick();
        // On the one-off card, back offers the retain dialog, and its buy leads to the monthly
        // auto-renew tips.
        dialog(page, PurchaseRetainDialog.class).getDialog().findViewById(R.id.btn_buy).performClick();
        PurchaseTipsDialog tips = dialog(page, PurchaseTipsDialog.class);
        assertEquals("连续包月说明", tips.binding.tvTitle.getText().toString());
        tips.dismiss();
        page.binding.btnBack.performClick();
        // Cancel in the retain dialog finishes the page.
        dialog(page, PurchaseRetainDialog.class).getDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void updateBarAndCountdownEnd() {
        // This app's versionCode is set to 0 before the page opens, which is what makes
        // updateLayout appear.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        MemberPurchaseActivity2 page = open();
        Host.until(() -> page.binding.updateLayout.getVisibility() == View.VISIBLE);
        assertEquals("已是最新版本", page.binding.tvUpdateNotice.getText().toString());
        page.binding.updateToast.performClick();
        assertNotNull(dialog(page, AppUpdateDialog.class));
        page.binding.updateClose.performClick();
        assertEquals(View.GONE, page.binding.updateLayout.getVisibility());

        // 601 seconds of main-looper time runs past the banner countdown, which hides its layout
        // as INVISIBLE and keeps its space.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601));
        assertEquals(View.INVISIBLE, page.binding.bannerCountdownLayout.getVisibility());
    }
}
