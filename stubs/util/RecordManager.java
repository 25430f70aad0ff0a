// Stand-in for the Alipay SDK's session ids.
package util;

import java.util.UUID;

public final class RecordManager {
    public static String sessionId;

    public static String generateSessionId() {
        return UUID.randomUUID().toString();
    }
}
