/*
 * Listener that injects a HomeActivity when its context becomes available; the injected flag is
 * set first, so repeated callbacks inject only once.
 */
package com.brisavik.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HomeActivity$1 implements OnContextAvailableListener {
  public Hilt_HomeActivity$1(HomeActivity activity) {
    this.activity = activity;
  }

  public final Hilt_HomeActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((HomeActivity_GeneratedInjector) activity.generatedComponent()).injectHomeActivity((HomeActivity) activity);
    }
  }
}
