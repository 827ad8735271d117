/*
 * Callback that injects an UpdateCardStatusCOActivity when its context becomes available, by
 * casting the activity component to UpdateCardStatusCOActivity_GeneratedInjector and passing the
 * activity in.
 */
package com.brisavik.products.activitys;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UpdateCardStatusCOActivity$1 implements OnContextAvailableListener {
  public Hilt_UpdateCardStatusCOActivity$1(UpdateCardStatusCOActivity activity) {
    this.activity = activity;
  }

  public final Hilt_UpdateCardStatusCOActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_UpdateCardStatusCOActivity activity = this.activity;
    // The guard lets injection run at most once per activity instance.
    if (!activity.injected) {
      activity.injected = true;
      // The cast relies on the @InstallIn on that interface adding it to the activity component.
      UpdateCardStatusCOActivity_GeneratedInjector injector = (UpdateCardStatusCOActivity_GeneratedInjector) activity.generatedComponent();
      UpdateCardStatusCOActivity updateCardStatusCOActivity = (UpdateCardStatusCOActivity) activity;
      injector.injectUpdateCardStatusCOActivity((UpdateCardStatusCOActivity) activity);
    }
  }
}
