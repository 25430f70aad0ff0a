package com.elnenix.dayou.drama.model;

import java.util.Map;

/**
 * The Alipay pay SDK's answer: resultStatus 9000 paid, 6001 cancelled, else failed.
 */
public class AliPayResult {
    private final String resultStatus;

    public AliPayResult(Map<String, String> result) {
        resultStatus = result.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
