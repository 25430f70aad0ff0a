/*
 * Shares one SecureRandom through a static volatile field, which stays null until set.
 */
package app.util;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
    public static volatile SecureRandom secureRandom;

    static {
        "0123456789ABCDEF".toCharArray();
    }
}
