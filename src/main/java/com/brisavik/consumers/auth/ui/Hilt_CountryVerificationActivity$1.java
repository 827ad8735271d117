/*
 * Context-available listener that injects the activity's members once. The first callback sets the
 * activity's injected flag, casts its generated component to the injector entry point, and injects
 * the activity; later callbacks find the flag set and do nothing.
 */
package com.brisavik.consumers.auth.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CountryVerificationActivity$1 implements OnContextAvailableListener {
  public final Hilt_CountryVerificationActivity activity;

  public Hilt_CountryVerificationActivity$1(CountryVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_CountryVerificationActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // The flag is set before injecting, so a repeated callback cannot inject twice.
      hiltActivity.injected = true;
      CountryVerificationActivity_GeneratedInjector injector = (CountryVerificationActivity_GeneratedInjector) hiltActivity.generatedComponent();
      CountryVerificationActivity target = (CountryVerificationActivity) hiltActivity;
      injector.injectCountryVerificationActivity(target);
    }
  }
}
