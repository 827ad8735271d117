/*
 * Entry point installed in the activity component; the context listener casts the activity's
 * component to it and calls it to inject DynamicKeyActivity.
 */
package com.brisavik.dynamickey.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DynamicKeyActivity.class
)
@GeneratedEntryPoint
public interface DynamicKeyActivity_GeneratedInjector {
  void injectDynamicKeyActivity(DynamicKeyActivity dynamicKeyActivity);
}
