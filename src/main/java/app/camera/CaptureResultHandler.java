/*
 * Watches capture results for the one that answers the pending request held in the control's g
 * field, then resolves that request's future. A result matches only when its request tag is a
 * TagBundle whose "Camera2CameraControl" entry equals the hash code of the completer in g.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.TagBundle;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureResultHandler implements Camera2CameraControlImpl.CaptureResultListener {

    public final Camera2CameraControl control;

    public CaptureResultHandler(Camera2CameraControl control) {
        this.control = control;
    }

    // Completes the pending completer once a capture result tagged with its hash code arrives.
    @Override
    public final boolean a(TotalCaptureResult totalCaptureResult) {
        Camera2CameraControl camera2CameraControl = this.control;
        CallbackToFutureAdapter.Completer completer = null;
        if (camera2CameraControl.g != null) {
            Object tag = totalCaptureResult.getRequest().getTag();
            Integer tagValue;
            if ((tag instanceof TagBundle) && (tagValue = (Integer) ((TagBundle) tag).a.get("Camera2CameraControl")) != null) {
                if (Integer.valueOf(camera2CameraControl.g.hashCode()).equals(tagValue)) {
                    // The completer moves into a local and g is cleared before it completes, so a
                    // later result with the same tag finds g null and does nothing.
                    completer = camera2CameraControl.g;
                    camera2CameraControl.g = null;
                }
            }
        }
        if (completer != null) {
            completer.b((Object) null);
            return false;
        }
        return false;
    }
}
