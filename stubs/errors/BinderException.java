// Stand-in for a device-id library's binder failure.
package errors;

public class BinderException extends RuntimeException {
    public BinderException(Throwable cause) {
        super(cause);
    }
}
