/*
 * Listener that performs Hilt injection for HelpZoneActivity when its context becomes available.
 * It casts the activity's generated component to the injector interface.
 */
package com.brisavik.consumers.helpzone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HelpZoneActivity$1 implements OnContextAvailableListener {
  public final Hilt_HelpZoneActivity activity;

  public Hilt_HelpZoneActivity$1(HelpZoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_HelpZoneActivity activity = this.activity;
    // The shared injected flag makes injection run at most once, even if the listener fires again.
    if (!activity.injected) {
      activity.injected = true;
      HelpZoneActivity_GeneratedInjector injector = (HelpZoneActivity_GeneratedInjector) activity.generatedComponent();
      injector.injectHelpZoneActivity((HelpZoneActivity) activity);
    }
  }
}
