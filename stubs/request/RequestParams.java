// Stand-in for OkGo's request parameters: the headers to send.
package request;

import java.util.LinkedHashMap;

public class RequestParams {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();
}
