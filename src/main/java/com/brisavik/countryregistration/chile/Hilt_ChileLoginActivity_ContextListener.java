/*
 * Runs Hilt injection for a ChileLoginActivity when its context becomes available, using the
 * activity's generated component as the injector.
 */
package com.brisavik.countryregistration.chile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChileLoginActivity_ContextListener implements OnContextAvailableListener {
  public Hilt_ChileLoginActivity_ContextListener(ChileLoginActivity activity) {
    this.activity = activity;
  }

  public final Hilt_ChileLoginActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // Inject only once per activity instance
    if (!activity.injected) {
      // The flag is set before injecting, so any later context callback on the same instance skips
      // this block.
      activity.injected = true;
      ChileLoginActivity_GeneratedInjector injector = (ChileLoginActivity_GeneratedInjector) activity.generatedComponent();
      ChileLoginActivity chileLoginActivity = (ChileLoginActivity) activity;
      injector.injectChileLoginActivity(chileLoginActivity);
    }
  }
}
