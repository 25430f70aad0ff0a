package core;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;

import util.AppLogger;

/**
 * Purchase events (logged; no report endpoint exists) and the price texts of the package lists.
 * startTime is when the purchase dialog or page opened, page and action where it was opened
 * from, source the dialog or page that paid.
 */
public final class PurchaseUtils {

    public static void reportPurchase(long startTime, String page, String action, String source) {
        report("purchase", startTime, page, action, source);
    }

    public static void reportPayCancel(long startTime, String page, String action, String source) {
        report("payCancel", startTime, page, action, source);
    }

    public static void reportPayFailed(long startTime, String page, String action, String source) {
        report("payFailed", startTime, page, action, source);
    }

    public static void reportPaySuccess(String page, String action, String source, long startTime, String orderNo) {
        report("paySuccess", startTime, page, action, source + " order=" + orderNo);
    }

    public static void reportAgreementSuccess(String page, String action, long startTime, String source, int payType, String orderNo, String agreementNo) {
        report("agreementSuccess", startTime, page, action, source + " payType=" + payType + " order=" + orderNo + " agreement=" + agreementNo);
    }

    private static void report(String event, long startTime, String page, String action, String source) {
        AppLogger.log(Log.INFO, event + " page=" + page + " action=" + action + " source=" + source + " ms=" + (System.currentTimeMillis() - startTime));
    }

    /**
     * The price text as shown.
     */
    public static String formatPrice(String priceText, String number) {
        return priceText;
    }

    /**
     * priceText with the first occurrence of number enlarged.
     */
    public static SpannableString createPriceSpan(String priceText, String number) {
        SpannableString span = new SpannableString(priceText);
        int start = number.isEmpty() ? -1 : priceText.indexOf(number);
        if (start >= 0) {
            span.setSpan(new RelativeSizeSpan(1.6f), start, start + number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
