/*
 * Context-available listener for NewHomeActivity: on the first callback it flips the activity's
 * injected flag and injects it through NewHomeActivity_GeneratedInjector.
 */
package com.brisavik.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_NewHomeActivity$1 implements OnContextAvailableListener {
  public Hilt_NewHomeActivity$1(NewHomeActivity activity) {
    this.activity = activity;
  }

  public final Hilt_NewHomeActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // Setting the flag before injecting makes any later callback for the same activity a no-op.
    if (!activity.injected) {
      activity.injected = true;
      NewHomeActivity_GeneratedInjector injector = (NewHomeActivity_GeneratedInjector) activity.generatedComponent();
      NewHomeActivity newHomeActivity = (NewHomeActivity) activity;
      injector.injectNewHomeActivity((NewHomeActivity) activity);
    }
  }
}
