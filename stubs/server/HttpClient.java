// Stand-in for the device-id library's Xiaomi provider: plain, no id.
package server;

import android.content.Context;

import device.VendorIdProvider;

public class HttpClient extends VendorIdProvider {
    public HttpClient(Context context, int vendor) {
        super(context, vendor);
    }
}
