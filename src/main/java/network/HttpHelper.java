/*
 * Static helpers for building OkHttp requests. One copies a RequestParams header map onto a
 * Request.Builder, one appends query parameters to a URL, and one rejects null with a
 * NullPointerException carrying the given message.
 */
package network;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

import errors.ErrorLogger;
import request.RequestParams;

public abstract class HttpHelper {
    public static Request.Builder applyHeaders(Request.Builder builder, RequestParams params) {
        // With no headers the builder is returned untouched; otherwise builder.headers replaces
        // any headers it already had.
        if (params.headersMap.isEmpty()) {
            return builder;
        }
        Headers.Builder builder2 = new Headers.Builder();
        try {
            for (Map.Entry<String, String> entry : params.headersMap.entrySet()) {
                builder2.add(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            // A rejected name or value ends the loop here, but entries added before it are still
            // applied.
            ErrorLogger.report(e);
        }
        return builder.headers(builder2.build());
    }

    public static String appendParams(String url, LinkedHashMap<String, List<String>> params) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            // A '?' or '&' after the first character counts as an existing query, so '&' joins;
            // otherwise '?' starts one.
            if (url.indexOf('&') > 0 || url.indexOf('?') > 0) {
                sb.append("&");
            } else {
                sb.append("?");
            }
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                // Each value repeats its key, and only values are encoded. list?x=1 with page [2]
                // and tag [a b] gives list?x=1&page=2&tag=a+b. A key with an empty list adds
                // nothing.
                for (String value : entry.getValue()) {
                    String encode = URLEncoder.encode(value, "UTF-8");
                    sb.append(entry.getKey());
                    sb.append("=");
                    sb.append(encode);
                    sb.append("&");
                }
            }
            // This drops the trailing '&'. With an empty map it removes the separator just added,
            // so url comes back unchanged.
            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            ErrorLogger.report(e);
            return url;
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
