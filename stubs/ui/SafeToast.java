// Stand-in for the Toaster library's SafeToast: a platform Toast.
package ui;

import android.content.Context;

public class SafeToast extends SystemToast {
    public SafeToast(Context context) {
        super(context);
    }
}
