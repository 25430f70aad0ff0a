// Stand-in for the Toaster library's strategy: the app and the last toast shown.
package ui;

import android.app.Application;

import java.lang.ref.Reference;

public class ToastStrategy {
    public Application application;
    public Reference toastReference;
}
