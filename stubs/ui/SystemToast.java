// Stand-in for the Toaster library's system toast: a platform Toast.
package ui;

import android.content.Context;
import android.widget.Toast;

import widget.ToastHandle;

public class SystemToast extends Toast implements ToastHandle {
    public SystemToast(Context context) {
        super(context);
    }
}
