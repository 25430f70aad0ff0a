// Stand-in for a device-id library's binder client: there is no id service, so no id.
package binder;

import android.os.IBinder;
import android.os.RemoteException;

public class BinderClientA {
    public String query(IBinder binder) throws RemoteException {
        return null;
    }
}
