// Stand-in for SmartRefreshLayout's refresh state type as the app's layout contract returns it (type only).
package constant;

public class RefreshState {
}
