/*
 * Keeps the Application passed to its injectable constructor in a private field.
 */
package com.telnotec.sdk.inappmessaging.internal;

import android.app.Application;

import javax.inject.Inject;

public class SharedPreferencesUtils {
    private Application application;

    @Inject
    public SharedPreferencesUtils(Application application) {
        this.application = application;
    }

}
