// Stand-in for TedPermission's (com.gun0912.tedpermission 2.x) listener; the library is not served here.
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {

    void onPermissionGranted();

    /** The list holds the permissions still denied; it is never null. */
    void onPermissionDenied(List<String> deniedPermissions);
}
