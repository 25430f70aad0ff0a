package androidx.appcompat.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.elnenix.dayou.drama.ui.drama.SearchDramaActivity;

/**
 * A task posted to a view; the code says which. 4: focus the search input and show the keyboard.
 */
public final class d_2 implements Runnable {
    public final int code;
    public final Object target;

    public d_2(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void run() {
        switch (code) {
            case 4:
                SearchDramaActivity activity = (SearchDramaActivity) target;
                EditText input = activity.binding.etKeyword;
                input.requestFocus();
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                break;
        }
    }
}
