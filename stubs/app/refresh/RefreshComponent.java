// Stand-in for SmartRefreshLayout's component type (a header or footer).
package app.refresh;

public interface RefreshComponent {
}
