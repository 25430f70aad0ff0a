package core;

/**
 * A dialog's answer: confirm (the positive button), cancel (the negative button or close) and
 * close (the dialog went away without an answer). Each does nothing unless overridden.
 */
public abstract class ActionTask {
    public void onConfirm(Object... args) {
    }

    public void onCancel(Object... args) {
    }

    public void onClose() {
    }
}
