package listener;

import toast.ToastUtils;

/**
 * The pay-state hook of PayManager: told when a payment or agreement fails.
 */
public abstract class PayResultListener {

    public abstract void onFailed();

    /**
     * Shows a server or network error text.
     */
    public static void showError(String message) {
        ToastUtils.show(message);
    }
}
