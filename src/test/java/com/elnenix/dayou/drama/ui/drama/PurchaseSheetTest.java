/*
 * Tests the membership purchase sheets shown from the player and from MainActivity, with setup and
 * lookups taken from MemberPurchaseTest. Each test starts from a fresh device and opens a drama by
 * vid. It then reaches either a locked episode or the main screen's sheet. Next it taps through
 * the guide, sheet, limited-offer and paywall dialogs and checks toasts, order numbers, VIP state
 * and playback. A successful WeChat payment is set up with IWXAPI.setNextErrCode(0) and by marking
 * the order paid on the server before WXEntryActivity runs.
 */
package com.elnenix.dayou.drama.ui.drama;

import static com.elnenix.dayou.drama.ui.user.MemberPurchaseTest.dialog;
import static com.elnenix.dayou.drama.ui.user.MemberPurchaseTest.startApp;
import static com.elnenix.dayou.drama.ui.user.MemberPurchaseTest.text;
import static com.elnenix.dayou.drama.ui.user.MemberPurchaseTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.Jimmy.appjia.wxapi.WXEntryActivity;
import com.elnenix.dayou.drama.Host;
import com.elnenix.dayou.drama.dialog.PurchaseTipsDialog;
import com.elnenix.dayou.drama.ui.MainActivity;
import com.elnenix.dayou.drama.ui.user.MemberPurchaseTest;
import com.lelemao.duoxl.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import data.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The purchase sheets of the player and of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseSheetTest {

    @Before
    public void freshDevice() throws Exception {
        new MemberPurchaseTest().freshDevice();
        // Every media source reports a one-hour duration, so no episode reaches its end during a
        // test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    /** A logged-out tap on a drama logs the device in and plays it; swiping past the free episodes hits the lock. */
    private static DramaPlayActivity2 lockedEpisode() {
        MainActivity main = startApp();
        main.checkAndPlay("d1001");
        DramaPlayActivity2 player = Host.next(main, DramaPlayActivity2.class);
        Host.until(() -> player.detailFragment != null && player.detailFragment.adapter != null);
        Host.run(200);
        // Page 8 is episode 9, the first locked one, so the purchase guide must appear.
        player.detailFragment.viewPager.setCurrentItem(8);
        assertNotNull(dialog(player, PurchaseGuideDialog.class));
        return player;
    }

    private static void click(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        // Each tap is followed by 100 ms of run time for the dialog's reaction to take place.
        Host.run(100);
    }

    private static PurchaseMemberDialog2 sheet(androidx.fragment.app.FragmentActivity host) {
        PurchaseMemberDialog2 sheet = dialog(host, PurchaseMemberDialog2.class);
        // Requires the sheet to be attached with its dialog showing, not merely present in the
        // fragment manager.
        assertTrue(sheet.isAdded() && sheet.getDialog().isShowing());
        return sheet;
    }

    private static void row(PurchaseMemberDialog2 sheet, int n) {
        // Takes row n by adapter position; the row must already be laid out, or
        // findViewHolderForAdapterPosition returns null.
        sheet.binding.packageRecyclerView.findViewHolderForAdapterPosition(n).itemView.performClick();
    }

    @Test
    public void purchaseGuideClosesToPaywallOrOpensSheet() {
        DramaPlayActivity2 player = lockedEpisode();
        // Closing the guide shows the paywall, whose back button finishes the player.
        click(dialog(player, PurchaseGuideDialog.class), R.id.btn_close);
        assertNotNull(dialog(player, PaidContentDialog.class));
        click(dialog(player, PaidContentDialog.class), R.id.btn_back);
        assertTrue(player.isFinishing());

        // The finishing player is reused to reach episode 10 and the guide's buy button there.
        player.detailFragment.viewPager.setCurrentItem(9);
        click(dialog(player, PurchaseGuideDialog.class), R.id.btn_buy);
        PurchaseMemberDialog2 sheet = sheet(player);
        assertEquals(3, sheet.adapter.getItemCount());
        assertEquals("¥19.9/月", sheet.binding.tvPayPrice.getText().toString());
    }

    /** Both pay methods of the player's sheet answer unpaid; the sheet comes back each time. */
    @Test
    public void playerSheetWechatAndAlipayCancelled() {
        DramaPlayActivity2 player = lockedEpisode();
        click(dialog(player, PurchaseGuideDialog.class), R.id.btn_buy);
        PurchaseMemberDialog2 sheet = sheet(player);
        // Row 2 is picked with WeChat preselected; with no error code set, the WeChat round trip
        // ends in the cancel toast.
        row(sheet, 2);
        assertTrue(sheet.binding.cbWechatPay.isChecked());
        sheet.binding.btnPay.performClick();
        Host.next(player, WXEntryActivity.class);
        assertEquals(text(R.string.pay_cancel), toast());
        Host.run(200);

        sheet = sheet(player);
        row(sheet, 2);
        // Switching to Alipay unchecks WeChat; this path creates an order and then answers unpaid.
        sheet.binding.cbAliPay.performClick();
        assertFalse(sheet.binding.cbWechatPay.isChecked());
        sheet.binding.btnPay.performClick();
        Host.until(() -> text(R.string.pay_cancel).equals(toast()) && player.payManager.orderNo != null);
        Host.run(200);
        // After each failure the sheet is back on screen and the user is still not VIP.
        sheet(player);
        assertFalse(player.userSession.isVip());
    }

    /** Paid through WeChat and confirmed by the server, the member's locked episode plays. */
    @Test
    public void playerSheetWechatPaidPlaysLockedEpisode() throws Exception {
        DramaPlayActivity2 player = lockedEpisode();
        click(dialog(player, PurchaseGuideDialog.class), R.id.btn_buy);
        PurchaseMemberDialog2 sheet = sheet(player);
        row(sheet, 2);
        // Error code 0 makes the next WeChat reply a success, and the order is marked paid on the
        // server before WXEntryActivity runs.
        IWXAPI.setNextErrCode(0);
        sheet.binding.btnPay.performClick();
        Host.until(() -> shadowOf(player).peekNextStartedActivity() != null);
        assertTrue(Host.server.markPaid(player.wxPayManager.orderNo));
        Host.next(player, WXEntryActivity.class);
        Host.until(player.userSession::isVip);
        Host.run(200);
        assertEquals(text(R.string.pay_success), toast());
        // After payment, the locked episode 9 plays.
        assertEquals(9, player.detailFragment.playIndex);
        assertTrue(player.detailFragment.player.videoView.isPlaying());
    }

    /** Closing the sheet shows the limited offer: close or its countdown's end lead to the paywall, buy signs. */
    @Test
    public void limitedOfferCloseBuyAndCountdownEnd() {
        DramaPlayActivity2 player = lockedEpisode();
        click(dialog(player, PurchaseGuideDialog.class), R.id.btn_buy);
        click(sheet(player), R.id.btn_close);
        PurchaseLimitedDialog offer = dialog(player, PurchaseLimitedDialog.class);
        assertEquals("¥19.9", offer.binding.discountedPrice.getText().toString());
        int[] countdown = new int[2], buy = new int[2];
        offer.binding.countdownView.getLocationInWindow(countdown);
        offer.binding.btnBuy.getLocationInWindow(buy);
        // Layout check: the countdown lies wholly above the buy button in window coordinates.
        assertTrue(countdown[1] + offer.binding.countdownView.getHeight() <= buy[1]);
        click(offer, R.id.btn_close);
        // Closing the offer shows no toast, only the paywall, whose buy button opens the sheet
        // again.
        assertNull(toast());
        PaidContentDialog paywall = dialog(player, PaidContentDialog.class);
        click(paywall, R.id.btn_buy);

        click(sheet(player), R.id.btn_close);
        // Buying from the offer goes through Alipay, which answers with the alipay_is_invalid
        // toast and leaves needResume set.
        click(dialog(player, PurchaseLimitedDialog.class), R.id.btn_buy);
        Host.until(() -> text(R.string.alipay_is_invalid).equals(toast()));
        assertTrue(player.needResume);

        // showPurchaseMember(true) opens the sheet again directly for the countdown case.
        player.showPurchaseMember(true);
        click(sheet(player), R.id.btn_close);
        offer = dialog(player, PurchaseLimitedDialog.class);
        // Idling 601 s of looper time outlasts the offer's countdown, which removes the offer and
        // shows the paywall.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601));
        assertFalse(offer.isAdded());
        assertNotNull(dialog(player, PaidContentDialog.class));
    }

    /** A logged-in non-member's sheet: tips first, Alipay answers unpaid, no packages say so. */
    @Test
    public void mainSheetForNonMember() {
        MainActivity main = startApp();
        main.checkAndPlay("d1002");
        Host.next(main, DramaPlayActivity2.class);
        // The first call opens the player; the second call for the same drama shows the sheet on
        // the main screen.
        main.checkAndPlay("d1002");
        PurchaseMemberDialog2 sheet = sheet(main);
        // Paying without the agreement checked shows the tips first, and closing them leaves the
        // box unchecked.
        sheet.binding.btnPay.performClick();
        click(dialog(main, PurchaseTipsDialog.class), R.id.bnt_close);
        assertFalse(sheet.binding.checkAgree.isChecked());
        row(sheet, 2);
        sheet.binding.cbAliPay.performClick();
        sheet.binding.btnPay.performClick();
        Host.until(() -> text(R.string.pay_cancel).equals(toast()));
        assertNotNull(main.payManager.orderNo);

        // With the stored packages emptied, paying fails with data_error and the sheet stays open.
        new UserSession(1).setPackages("");
        main.checkAndPlay("d1002");
        sheet = sheet(main);
        sheet.binding.btnPay.performClick();
        assertEquals(text(R.string.data_error), toast());
        assertTrue(sheet.getDialog().isShowing());
    }

    /** Paid through WeChat from the main screen's sheet and confirmed by the server: a member, then play. */
    @Test
    public void mainSheetWechatPaidMakesAMemberThenPlays() throws Exception {
        MainActivity main = startApp();
        main.checkAndPlay("d1003");
        // The first call's player start is taken off the queue; the second call shows the sheet.
        Host.until(() -> shadowOf(main).getNextStartedActivity() != null);
        main.checkAndPlay("d1003");
        PurchaseMemberDialog2 sheet = sheet(main);
        row(sheet, 2);
        IWXAPI.setNextErrCode(0);
        sheet.binding.btnPay.performClick();
        Host.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(Host.server.markPaid(main.wxPayManager.orderNo));
        Host.next(main, WXEntryActivity.class);
        // A fresh UserSession reads VIP once the confirmed payment has been stored.
        Host.until(() -> new UserSession(0).isVip());
        assertEquals(text(R.string.pay_success), toast());
        // After the success toast, the main screen starts the player for the drama it was asked
        // for, d1003.
        Host.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("d1003", shadowOf(main).getNextStartedActivity().getStringExtra("vid"));
    }
}
