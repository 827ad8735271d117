/*
 * Context-available listener through which Hilt_ColombiaLoginActivity injects itself. The activity
 * passes itself in from its constructor, and onContextAvailable injects through its component only
 * while the activity's injected flag is false. It sets the flag first, so repeated callbacks
 * inject nothing more.
 */
package com.brisavik.countryregistration.colombia;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

class Hilt_ColombiaLoginActivity$1 implements OnContextAvailableListener {
  public final Hilt_ColombiaLoginActivity activity;

  public Hilt_ColombiaLoginActivity$1(ColombiaLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(@NonNull Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ColombiaLoginActivity_GeneratedInjector injector = (ColombiaLoginActivity_GeneratedInjector) activity.generatedComponent();
      // only checks that the activity is a ColombiaLoginActivity
      ColombiaLoginActivity loginActivity = (ColombiaLoginActivity) activity;
      injector.injectColombiaLoginActivity(loginActivity);
    }
  }
}
