// Stand-in for the Toaster library's window toast: a platform Toast.
package ui;

import android.content.Context;

public class WindowToast extends CustomToast {
    public WindowToast(Context context) {
        super(context);
    }
}
