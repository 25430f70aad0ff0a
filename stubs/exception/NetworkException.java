// Stand-in for OkGo's HTTP error.
package exception;

public class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }
}
