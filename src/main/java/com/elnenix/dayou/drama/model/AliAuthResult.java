package com.elnenix.dayou.drama.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The Alipay sign-in SDK's answer. Its result is k=v pairs joined by '&' (result_code, auth_code);
 * removeQuotes drops the quotes around the values.
 */
public class AliAuthResult {
    private final String resultStatus;
    private final Map<String, String> values = new HashMap<>();

    public AliAuthResult(Map<String, String> result, boolean removeQuotes) {
        resultStatus = result.get("resultStatus");
        String text = result.get("result");
        for (String pair : (text == null ? "" : text).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                values.put(pair.substring(0, eq), removeQuotes ? value.replace("\"", "") : value);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return values.get("result_code");
    }

    public String getAuthCode() {
        return values.get("auth_code");
    }
}
