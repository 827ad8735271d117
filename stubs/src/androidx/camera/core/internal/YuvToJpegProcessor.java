// Stand-in for CameraX's YuvToJpegProcessor (camera-core 1.2/1.3; the served 1.5.3 no longer has it): b is its lock,
// i the completer of its close.
package androidx.camera.core.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class YuvToJpegProcessor {
    public final Object b = new Object();
    public CallbackToFutureAdapter.Completer<Void> i;
}
