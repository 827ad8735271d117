/*
 * Starts the future for a capture-option change: when CallbackToFutureAdapter supplies the
 * completer, a ControlTask holding it is queued on the control's executor d. The returned string
 * names the operation as the future's debug label.
 */
package app.camera;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {

    // 0 resolves a clear of the capture request options, anything else an add.
    public final int kind;
    public final Camera2CameraControl control;

    public CompleterResolver(Camera2CameraControl control, int kind) {
        this.kind = kind;
        this.control = control;
    }

    @Override
    public final Object e(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                // getClass() only forces a NullPointerException here when control is null, before
                // any task is queued.
                this.control.getClass();
                // Clear queues a task of kind 1 and add one of kind 0.
                ControlTask controlTask = new ControlTask(this.control, completer, 1);
                this.control.d.execute(controlTask);
                return "clearCaptureRequestOptions";
            default:
                this.control.getClass();
                ControlTask controlTask2 = new ControlTask(this.control, completer, 0);
                this.control.d.execute(controlTask2);
                return "addCaptureRequestOptions";
        }
    }
}
