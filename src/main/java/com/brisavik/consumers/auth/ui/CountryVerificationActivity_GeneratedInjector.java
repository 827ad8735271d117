/*
 * Hilt entry point installed in the activity component. The activity base class casts its
 * generated component to this type to inject the activity's members.
 */
package com.brisavik.consumers.auth.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({
    ActivityComponent.class,
})
@OriginatingElement(
    topLevelClass = CountryVerificationActivity.class
)
@GeneratedEntryPoint
public interface CountryVerificationActivity_GeneratedInjector {
  void injectCountryVerificationActivity(CountryVerificationActivity countryVerificationActivity);
}
