// Stand-in for the Alipay SDK's sign-in (not rebuilt): answers success with an auth code made from the auth string.
package com.alipay.sdk.app;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class AuthTask {
    public AuthTask(Activity activity) {
    }

    /** Dismisses the task's loading view; the stand-in shows none. */
    public static void a(AuthTask task) {
    }

    /** The same auth string always gives the same auth code. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        String authCode = UUID.nameUUIDFromBytes(authInfo.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&auth_code=" + authCode);
        result.put("memo", "");
        return result;
    }
}
