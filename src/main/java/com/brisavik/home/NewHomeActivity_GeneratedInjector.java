/*
 * Activity-component entry point used by Hilt_NewHomeActivity$1 to inject a NewHomeActivity once
 * its context is available.
 */
package com.brisavik.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = NewHomeActivity.class
)
@GeneratedEntryPoint
public interface NewHomeActivity_GeneratedInjector {
  void injectNewHomeActivity(NewHomeActivity newHomeActivity);
}
