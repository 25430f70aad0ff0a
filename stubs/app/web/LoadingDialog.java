// Stand-in for the Alipay SDK's H5 loading dialog: a spinner titled with the holder's title.
package app.web;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {
    public LoadingDialog(LoadingDialogHolder holder, Activity activity) {
        super(activity);
        setTitle(holder.title);
        setContentView(new ProgressBar(activity));
    }
}
