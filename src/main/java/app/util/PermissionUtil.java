/*
 * Wraps the permissions library for one request flow. requestLocationPermissions asks for coarse
 * location and phone state and runs the callback only when every requested permission is granted.
 * On permanent denial it shows a dialog that leads to the system permission page.
 */
package app.util;

import android.app.Activity;

import com.prinolix.heartbeat.common.widget.LocationPermissionDialog;
import com.prinolix.heartbeat.res.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public abstract class PermissionUtil {
    public static final String[] storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] locationPermissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * Called only after a full grant; partial grants and ordinary denials never reach it.
     */
    public interface GrantCallback {
        void onGranted();
    }

    public static void startPermissionPage(Activity activity, List<String> permissions) {
        XXPermissions.startPermissionActivity(activity, permissions);
    }

    public static void requestLocationPermissions(final Activity activity, final GrantCallback callback) {
        XXPermissions.with(activity).permission("android.permission.ACCESS_COARSE_LOCATION")
                .permission("android.permission.READ_PHONE_STATE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // When only some permissions are granted, nothing happens here.
                if (all) {
                    callback.onGranted();
                }

            }

            // permanently denied: offer the system permission page
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // An ordinary denial, where the user can still be asked again, does nothing, so no
                // dialog appears.
                if (never) {
                    PermissionUtil.showPermissionDialog(activity, permissions);
                }

            }
        });
    }

    public static void showPermissionDialog(final Activity activity, final List<String> permissions) {
        (new LocationPermissionDialog.Builder(activity)).setListener(() -> {
            // Opens the settings page for the same permissions that were denied; the dialog cannot
            // be dismissed by touching outside it.
            startPermissionPage(activity, permissions);
        }).setImageDrawable(R.drawable.location_permission).setCanceledOnTouchOutside(false).show();
    }
}
