// Stand-in for the Toaster library's CustomToast: a platform Toast.
package ui;

import android.content.Context;

public class CustomToast extends SystemToast {
    public CustomToast(Context context) {
        super(context);
    }
}
