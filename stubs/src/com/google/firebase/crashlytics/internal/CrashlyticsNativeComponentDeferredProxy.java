// Stand-in for Crashlytics' deferred native-component proxy (firebase-crashlytics is not served): a keeps the native
// component once its deferred provider is available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy {
    final AtomicReference<Object> availableNativeComponent = new AtomicReference<>(null);

    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
        proxy.availableNativeComponent.set(provider.get());
    }
}
