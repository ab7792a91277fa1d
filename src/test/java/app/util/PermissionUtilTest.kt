/*
 * Drives the request for coarse location and phone state on an AppCompatActivity built by
 * Robolectric. When both permissions are already granted, the callback runs at once. When the
 * system answer denies them, the callback stays silent, and a dialog appears whose button closes
 * it and opens this app's details page in system settings.
 */
package app.util

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.prinolix.heartbeat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Asking for location and phone state (X6): granted → the callback; denied for good → the way to the settings page. */
@RunWith(RobolectricTestRunner::class)
class PermissionUtilTest {
    /**
     * A fresh activity for each test, taken through setup so it is resumed and can request
     * permissions and show dialogs.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val asked = listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)

    @Test
    fun grantedPermissionsCallBack() {
        // Granting through the application shadow makes the permission check pass, so the callback
        // is expected to have run before the call returns.
        shadowOf(activity.application).grantPermissions(*asked.toTypedArray())
        var granted = 0
        PermissionUtil.requestLocationPermissions(activity) { granted++ }
        assertEquals(1, granted)
    }

    @Test
    fun permissionsDeniedForGoodOfferTheSettingsPage() {
        var granted = 0
        PermissionUtil.requestLocationPermissions(activity) { granted++ }
        // Robolectric records the request instead of showing a system prompt; the test answers it
        // by hand below.
        val request = shadowOf(activity).lastRequestedPermission
        // Both permissions are asked for in one request, in this order.
        assertEquals(asked, request.requestedPermissions.toList())
        // Answering PERMISSION_DENIED for every asked permission, with the recorded request code,
        // plays the user refusing.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(asked.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(0, granted)

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's permission_button both dismisses it and starts the settings screen.
        dialog.findViewById<android.view.View>(R.id.permission_button)!!.performClick()
        assertFalse(dialog.isShowing)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The data URI is "package:" plus the app's package name, the form
        // ACTION_APPLICATION_DETAILS_SETTINGS takes.
        assertEquals("package:com.prinolix.heartbeat", settings.dataString)
    }
}
