// Stand-in for the device-id library's lookup failure.
package identifier;

public class IdException extends RuntimeException {
    public IdException(String message) {
        super(message);
    }

    public IdException(Exception cause) {
        super(cause);
    }
}
