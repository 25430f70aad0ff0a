// Stand-in for SmartRefreshLayout's spinner style: c tells whether the component is scaled to the spinner.
package constant;

public class SpinnerStyle {
    public final boolean c;

    public SpinnerStyle(boolean scale) {
        c = scale;
    }
}
