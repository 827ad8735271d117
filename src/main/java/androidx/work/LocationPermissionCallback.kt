/*
 * Turns a fine-location permission request's boolean result into one of three callbacks, each
 * given the permission name.
 */
package androidx.work

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

// Location permission result: granted, denied with a rationale still allowed, or denied for good.
class LocationPermissionCallback(
    private val fragment: Fragment,
    private val onGranted: (String) -> Unit,
    private val onDenied: (String) -> Unit,
    private val onNeverAskAgain: (String) -> Unit
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        when {
            result -> onGranted(permission)
            // Asked only after a denial; when the system would no longer show a rationale, the
            // denial goes to onNeverAskAgain instead of onDenied.
            fragment.shouldShowRequestPermissionRationale(permission) -> onDenied(permission)
            else -> onNeverAskAgain(permission)
        }
    }
}
