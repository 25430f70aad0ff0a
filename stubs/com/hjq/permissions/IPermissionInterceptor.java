// Stand-in for XXPermissions' request interceptor (the app's overrides nothing).
package com.hjq.permissions;

public interface IPermissionInterceptor {
}
