/*
 * Creates a new AnalyticsEventsManager on each get(), passing the Application taken from the held
 * provider at that moment. No instance is reused.
 */
package com.telnotec.sdk.inappmessaging.internal;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsEventsManager_Factory implements Factory<AnalyticsEventsManager> {
    private final Provider<Application> applicationProvider;

    public AnalyticsEventsManager_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static AnalyticsEventsManager_Factory create(Provider<Application> applicationProvider) {
        return new AnalyticsEventsManager_Factory(applicationProvider);
    }

    @Override
    public AnalyticsEventsManager get() {
        // The provider is queried on every call, so its own scoping decides whether the same
        // Application comes back.
        return new AnalyticsEventsManager(applicationProvider.get());
    }
}
