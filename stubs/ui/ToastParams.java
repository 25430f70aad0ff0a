// Stand-in for the Toaster library's toast request.
package ui;

import style.RequestHelper;

public class ToastParams {
    public CharSequence text;
    public int duration;
    public RequestHelper style;
}
