/*
 * Hilt entry point installed in the activity component; the activity's generated component is cast
 * to this interface so that injectChileLoginActivity can fill the activity's injected members.
 */
package com.brisavik.countryregistration.chile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChileLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChileLoginActivity_GeneratedInjector {
  void injectChileLoginActivity(ChileLoginActivity chileLoginActivity);
}
