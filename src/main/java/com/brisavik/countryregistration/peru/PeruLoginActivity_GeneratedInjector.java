/*
 * Declares the member-injection method that Hilt's activity component implements for
 * PeruLoginActivity, so the activity can receive its dependencies.
 */
package com.brisavik.countryregistration.peru;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface for Hilt.
 */
@OriginatingElement(
    topLevelClass = PeruLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PeruLoginActivity_GeneratedInjector {
  /**
   * Sets the injected members of the given activity from the bindings available in the activity
   * component.
   */
  void injectPeruLoginActivity(PeruLoginActivity peruLoginActivity);
}
