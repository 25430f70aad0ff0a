// Stand-in for the Toaster library's NotificationToast: a platform Toast.
package ui;

import android.content.Context;

public class NotificationToast extends SystemToast {
    public NotificationToast(Context context) {
        super(context);
    }
}
