// Stand-in for a device-id library's binder query.
package resolver;

import android.os.IBinder;
import android.os.RemoteException;

public interface BinderResolver {
    String resolve(IBinder binder) throws RemoteException;
}
