// Stand-in for the Toaster library's toast interface (android.widget.Toast's own methods).
package widget;

import android.view.View;

public interface ToastHandle {
    void cancel();

    void setView(View view);

    void setGravity(int gravity, int xOffset, int yOffset);

    void setMargin(float horizontalMargin, float verticalMargin);

    void setDuration(int duration);

    void setText(CharSequence text);

    void show();
}
