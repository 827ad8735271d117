/*
 * Injection entry point installed in ActivityComponent rather than a fragment component; the
 * context-available listener of Hilt_ColombiaLoginActivity casts the activity's component to it
 * and injects the activity once.
 */
package com.brisavik.countryregistration.colombia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ColombiaLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ColombiaLoginActivity_GeneratedInjector {
  void injectColombiaLoginActivity(ColombiaLoginActivity colombiaLoginActivity);
}
