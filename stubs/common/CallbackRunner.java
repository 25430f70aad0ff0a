// Stand-in for the device-id library's result delivery; no id is ever delivered, so running it does nothing.
package common;

import identifier.IdCallback;

public final class CallbackRunner implements Runnable {
    public CallbackRunner(Object provider, IdCallback callback, Object value, int code) {
    }

    @Override
    public void run() {
    }
}
