/*
 * Base application that owns the singleton component and injects the application once. The
 * component manager is built in the constructor, but it is given a supplier, so the component
 * itself is only created on demand. The first demand comes in onCreate, which casts the component
 * to the injector and injects the application before super.onCreate runs.
 */
package com.brisavik.consumers;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ConsumerApplication extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager;
    public boolean injected;

    public Hilt_ConsumerApplication() {
        this.injected = false;
        // ApplicationContextModule gives the component this application as its context.
        this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public final Object get() {
                ApplicationContextModule module = new ApplicationContextModule(Hilt_ConsumerApplication.this);
                // The builder creates the ApplicationModule itself when none is set.
                return DaggerConsumerApplication_HiltComponents_SingletonC.builder()
                        .applicationContextModule(module)
                        .build();
            }
        });
    }

    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injecting before super.onCreate means a subclass's onCreate finds its fields set once
        // its own super call returns.
        if (!this.injected) {
            this.injected = true;
            ConsumerApplication_GeneratedInjector injector = (ConsumerApplication_GeneratedInjector) this.componentManager.generatedComponent();
            ConsumerApplication application = (ConsumerApplication) this;
            injector.injectConsumerApplication(application);
        }

        super.onCreate();
    }
}
