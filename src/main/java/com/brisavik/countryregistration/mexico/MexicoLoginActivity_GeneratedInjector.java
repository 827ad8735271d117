/*
 * Entry point that Hilt's activity component implements to inject MexicoLoginActivity.
 */
package com.brisavik.countryregistration.mexico;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface for Hilt.
 */
@OriginatingElement(
    topLevelClass = MexicoLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MexicoLoginActivity_GeneratedInjector {
  /**
   * Invoked from the context-available listener in Hilt_MexicoLoginActivity, once per activity.
   */
  void injectMexicoLoginActivity(MexicoLoginActivity mexicoLoginActivity);
}
