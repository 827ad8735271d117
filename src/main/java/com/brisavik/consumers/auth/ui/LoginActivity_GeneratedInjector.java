/*
 * Entry point installed in Hilt's ActivityComponent whose one method lets the activity component
 * fill LoginActivity's injected members when handed the instance.
 */
package com.brisavik.consumers.auth.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
public interface LoginActivity_GeneratedInjector {

  void injectLoginActivity(LoginActivity loginActivity);
}
