// Stand-in for SmartRefreshLayout's spinner styles: d Translate, e FixedBehind.
package app.refresh.style;

public class SpinnerStyle extends constant.SpinnerStyle {
    public static final SpinnerStyle d = new SpinnerStyle(false);
    public static final SpinnerStyle e = new SpinnerStyle(false);

    public SpinnerStyle(boolean scale) {
        super(scale);
    }
}
