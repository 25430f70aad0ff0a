package ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Window set-up shared by the dialogs: a transparent background and no decor padding, so the
 * layout draws the box. Callers size and place the window themselves; style 0 is the only one.
 */
public final class DialogUtils {

    public static void setupWindow(int style, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
    }
}
