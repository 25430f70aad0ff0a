// Stand-in for the classics footer's spinner: the served refresh-drawable-paint drawable.
package app.progress;

public class ProgressDrawable extends com.scwang.smart.drawable.ProgressDrawable {
}
