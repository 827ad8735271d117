// Stand-in for CameraX's WaitForRepeatingRequestStart workaround (camera-camera2 1.2/1.3; the served 1.5.3 no longer
// has it): d is the completer of the wait for the repeating request's start.
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class WaitForRepeatingRequestStart {
    public CallbackToFutureAdapter.Completer<Void> d;
}
