// Stand-in for the video-cache proxy's request: the request line's path.
package http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class HttpRequest {
    public final String uri;

    private HttpRequest(String uri) {
        this.uri = uri;
    }

    /** Reads "GET /path HTTP/1.1" and keeps the path without its leading slash. */
    public static HttpRequest read(InputStream in) throws IOException {
        String line = new BufferedReader(new InputStreamReader(in, "UTF-8")).readLine();
        String[] parts = line == null ? new String[0] : line.split(" ");
        if (parts.length < 2) {
            throw new IOException("Bad request line: " + line);
        }
        return new HttpRequest(parts[1].startsWith("/") ? parts[1].substring(1) : parts[1]);
    }
}
