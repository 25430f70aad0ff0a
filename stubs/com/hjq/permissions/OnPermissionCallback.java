// Stand-in for XXPermissions' result callback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission is held. */
    void onGranted(List<String> permissions, boolean all);

    /** never: some denied permission may no longer be asked for. */
    void onDenied(List<String> permissions, boolean never);
}
