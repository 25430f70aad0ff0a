package store;

import android.content.Context;

import app.pay.WxPayCallback;

/**
 * A store and the key a caller reads in it. Code 0 is the privacy consent flag (CONFIG,
 * PrivacyAgreed); code 26 the store of the days the phone permission was asked, keyed by the
 * caller with the date.
 */
public final class StoreEntry {
    public Object store;
    public Object key;

    public StoreEntry(Context context, int code) {
        switch (code) {
            case 0:
                store = new WxPayCallback("CONFIG");
                key = "PrivacyAgreed";
                break;
            case 26:
                store = new WxPayCallback("PERMISSION");
                break;
            default:
                break;
        }
    }
}
