package app.pay;

import com.hjq.permissions.IPermissionInterceptor;

/**
 * Permission request interceptor of the login screen; it keeps the library's default handling.
 */
public final class AppPermissionInterceptor implements IPermissionInterceptor {
}
