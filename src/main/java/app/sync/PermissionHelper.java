/*
 * Handles runtime permission checks, requests and result parsing for camera, media location and
 * storage access, through a lazily created shared instance. The check methods return true when
 * access is already granted or when no live activity is available. They return false only after
 * firing a request, whose answer arrives later through the activity's onRequestPermissionsResult
 * with the same request code. The result parsers then scan the returned arrays for the permission
 * that the matching request asked for, so storage checks and storage result parsing must make the
 * same scoped-storage choice.
 */
package app.sync;

import android.Manifest;
import android.content.pm.PackageManager;

import app.base.ThemedActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.util.AppInfo;

/**
 * Handler for runtime permission requests.
 * */
public final class PermissionHelper {

    public static PermissionHelper getInstance() {
        if (instance == null) instance = new PermissionHelper();
        return instance;
    }

    public static PermissionHelper instance;

    public final boolean checkCameraPermission(ThemedActivity activity) {
        if (activity != null && activity.isActivityAlive() &&
                !hasPermission(activity, Manifest.permission.CAMERA)) {
            requestPermission(activity, Manifest.permission.CAMERA, 700);
            return false;
        }
        return true;
    }

    public final boolean checkMediaLocationPermission(ThemedActivity activity) {
        if (activity != null && activity.isActivityAlive()) {
            // Without scoped storage this permission is not requested at all and the check passes.
            if (!AppInfo.usesScopedStorage()) {
                return true;
            }
            if (!hasPermission(activity, Manifest.permission.ACCESS_MEDIA_LOCATION)) {
                requestPermission(activity, Manifest.permission.ACCESS_MEDIA_LOCATION, 703);
                return false;
            }
        }
        return true;
    }

    public final boolean hasPermission(ThemedActivity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean checkStoragePermission(ThemedActivity activity) {
        if (activity != null && activity.isActivityAlive()) {
            // Scoped storage asks for read access, otherwise write access; both use request code
            // 702, so isStoragePermissionGranted repeats this same branch to know which entry to
            // look for.
            if (AppInfo.usesScopedStorage()) {
                if (!hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, 702);
                    return false;
                }
            } else if (!hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 702);
                return false;
            }
        }
        return true;
    }

    public final boolean isPermissionGranted(String[] permissions, int[] grantResults, String perm) {
        // Null or empty permissions give false; grantResults must be at least as long as
        // permissions, since both are indexed by the same position.
        if (permissions != null && permissions.length >= 1) {
            for (int i = 0; i < permissions.length; i++) {
                // Example: permissions [CAMERA, CAMERA] with results [DENIED, GRANTED] and perm
                // CAMERA skip index 0 and return true at index 1, because a denied match does not
                // end the scan.
                if (permissions[i].equals(perm)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) return true;
                }
            }
        }
        return false;
    }

    public final boolean isStoragePermissionGranted(String[] permissions, int[] grantResults) {
        if (permissions != null && permissions.length >= 1) {
            for (int i = 0; i < permissions.length; i++) {
                // Only the storage permission that checkStoragePermission would request under the
                // current storage mode counts; a granted entry for the other one is ignored.
                if (AppInfo.usesScopedStorage()) {
                    if (permissions[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) return true;
                    }
                } else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) return true;
                }
            }
        }
        return false;
    }

    /**
     * Same as isPermissionGranted.
     */
    public final boolean isGranted(String[] permissions, int[] grantResults, String perm) {
        return isPermissionGranted(permissions, grantResults, perm);
    }

    /**
     * Same as isStoragePermissionGranted.
     */
    public final boolean isGranted(String[] permissions, int[] grantResults) {
        return isStoragePermissionGranted(permissions, grantResults);
    }

    /**
     * Same as isStoragePermissionGranted.
     */
    public final boolean isStorageGranted(String[] permissions, int[] grantResults) {
        return isStoragePermissionGranted(permissions, grantResults);
    }

    /**
     * The permissions needed to read a video's location: same as checkMediaLocationPermission.
     */
    public final boolean hasRequiredPermissions(ThemedActivity activity) {
        return checkMediaLocationPermission(activity);
    }

    public final void requestPermission(ThemedActivity activity, String perm, int reqCode) {
        ActivityCompat.requestPermissions(activity, new String[] {perm}, reqCode);
    }

    /**
     * Unlike checkStoragePermission, this requests without checking whether access is already
     * granted or the activity is alive.
     */
    public final void requestStoragePermission(ThemedActivity activity) {
        if (AppInfo.usesScopedStorage()) {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                    702);
        } else {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    702);
        }
    }
}
