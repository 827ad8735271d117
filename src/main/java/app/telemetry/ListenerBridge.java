/*
 * Adapts one stored object to whichever of two callback interfaces is called: as an OkHttp
 * EventListener.Factory it passes the listener and call to Util.a, and as a Sentry ScopeCallback
 * it passes the gesture listener and scope to SentryGestureListener.b. Each method casts target,
 * so only the interface matching target's type may be used.
 */
package app.telemetry;

import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.Scope;
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.ScopeCallback;
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core.gestures.SentryGestureListener;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class ListenerBridge implements EventListener.Factory, ScopeCallback {

    // Either an EventListener or a SentryGestureListener, depending on which interface is used.
    public final Object target;

    public ListenerBridge(Object target) {
        this.target = target;
    }

    @Override
    public final EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    @Override
    public final void run(Scope scope) {
        SentryGestureListener.b((SentryGestureListener) this.target, scope);
    }
}
