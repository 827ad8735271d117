/*
 * Declares the method that ActivityComponent implements because of @InstallIn.
 * Hilt_UruguayLoginActivity casts its component to this interface to fill in the activity's
 * injected fields.
 */
package com.brisavik.countryregistration.uruguay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UruguayLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UruguayLoginActivity_GeneratedInjector {
  void injectUruguayLoginActivity(UruguayLoginActivity uruguayLoginActivity);
}
