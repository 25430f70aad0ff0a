// Stand-in for a layout library's hook on RecyclerView's private stopInterceptRequestLayout.
package layout;

import java.lang.reflect.Method;

public final class LayoutInterceptor {
    public static Method stopInterceptMethod;
}
