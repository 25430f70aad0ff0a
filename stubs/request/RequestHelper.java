// Stand-in for AndroidVideoCache's file-name generator (MD5 of the url, plus its extension); also the last-resort device-id provider, which has no id.
package request;

import android.webkit.MimeTypeMap;

import deviceid.DeviceIdCallback;
import deviceid.DeviceIdProvider;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RequestHelper implements DeviceIdProvider {
    /** The cache file name of a url: "<md5 hex>" or "<md5 hex>.<ext>". */
    public static String hashKey(String url) {
        StringBuilder name = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return extension.isEmpty() ? name.toString() : name + "." + extension;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void requestDeviceId(DeviceIdCallback callback) {
    }
}
