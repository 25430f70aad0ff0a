package task;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.elnenix.dayou.drama.ui.drama.DramaPauseDialog;
import com.elnenix.dayou.drama.ui.drama.DramaPlayActivity2;
import com.elnenix.dayou.drama.ui.drama.SearchDramaActivity;
import com.elnenix.dayou.drama.ui.main.DiscoveryFragment;

import app.drama.callback.DramaTask;
import app.drama.callback.PayResultCallback;
import app.ui.callbacks.ActionDispatcher;

/**
 * A task posted to run later; the code says which. 2 (player) and 5 (Discovery feed): the user
 * paused the video, so the pause dialog opens; its play button resumes through ActionDispatcher.
 * 3: the player's purchase sheet was closed with no offer, so the paywall shows again.
 * 4: focus the search input and show the keyboard.
 */
public final class DelayedTask implements Runnable {
    public final int code;
    public final Object target;

    public DelayedTask(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void run() {
        switch (code) {
            case 2:
            case 5: {
                DramaTask task = (DramaTask) target;
                FragmentActivity host = code == 2 ? (FragmentActivity) task.target : ((DiscoveryFragment) task.target).hostActivity;
                DramaPauseDialog dialog = new DramaPauseDialog();
                dialog.dismissListener = new ActionDispatcher(code, task);
                dialog.showDialog(host.getSupportFragmentManager());
                break;
            }
            case 4: {
                SearchDramaActivity activity = (SearchDramaActivity) target;
                EditText input = activity.binding.etKeyword;
                input.requestFocus();
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            case 3:
                DramaPlayActivity2.showPaidContentDialog(((PayResultCallback) target).activity);
                break;
            default:
                break;
        }
    }
}
