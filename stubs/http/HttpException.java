// Stand-in for the video-cache proxy's request error.
package http;

public class HttpException extends Exception {
    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
