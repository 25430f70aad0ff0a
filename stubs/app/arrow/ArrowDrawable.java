// Stand-in for the classics footer's arrow: the served refresh-footer-classics drawable.
package app.arrow;

public class ArrowDrawable extends com.scwang.smart.refresh.classics.ArrowDrawable {
}
