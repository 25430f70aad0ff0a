// Stand-in for SmartRefreshLayout's state-change listener type (the app's header contract extends it).
package listener;

public interface StateListener {
}
