// Stand-in for the Toaster library's tracker of the top activity (none tracked).
package ui;

public class ActivityTracker {
    public static ActivityTracker instance;
    public Object topActivity;
}
