/*
 * Listener that injects the members of an AddCardActivity once its context becomes available: it
 * fetches the activity's component, casts it to AddCardActivity_GeneratedInjector and hands the
 * activity to it.
 */
package com.brisavik.products.activitys;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AddCardActivity$1 implements OnContextAvailableListener {
  public Hilt_AddCardActivity$1(AddCardActivity activity) {
    this.activity = activity;
  }

  public final Hilt_AddCardActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AddCardActivity activity = this.activity;
    // The injected flag makes injection happen at most once per activity instance, even if the
    // callback runs again.
    if (!activity.injected) {
      activity.injected = true;
      AddCardActivity_GeneratedInjector injector = (AddCardActivity_GeneratedInjector) activity.generatedComponent();
      AddCardActivity addCardActivity = (AddCardActivity) activity;
      injector.injectAddCardActivity((AddCardActivity) activity);
    }
  }
}
