// Stand-in for OkGo's missing-cache error.
package exception;

public class CacheMissException extends Exception {
    public CacheMissException(String message) {
        super(message);
    }
}
