/*
 * Runs on the control's executor, where CompleterResolver queues it, and passes the stored
 * completer to the control's b method.
 */
package app.camera;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ControlTask implements Runnable {

    public final int kind;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public ControlTask(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer, int kind) {
        this.kind = kind;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CallbackToFutureAdapter.Completer completer = this.completer;
        Camera2CameraControl camera2CameraControl = this.control;
        // Both branches make the same call, so kind does not change what runs; it only carries
        // which operation queued the task, 1 for clear and 0 for add.
        switch (kind) {
            case 0:
                camera2CameraControl.b(completer);
                return;
            default:
                camera2CameraControl.b(completer);
                return;
        }
    }
}
