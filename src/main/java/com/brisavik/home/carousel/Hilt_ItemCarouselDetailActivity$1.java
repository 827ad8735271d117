/*
 * Context-available callback that performs member injection of ItemCarouselDetailActivity through
 * the activity's generated component the first time a context is attached.
 */
package com.brisavik.home.carousel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ItemCarouselDetailActivity$1 implements OnContextAvailableListener {
  public final Hilt_ItemCarouselDetailActivity activity;

  public Hilt_ItemCarouselDetailActivity$1(ItemCarouselDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Injects the activity only once
    if (!activity.injected) {
      // Set before injecting so a later context callback on the same activity skips injection.
      activity.injected = true;
      ((ItemCarouselDetailActivity_GeneratedInjector) activity.generatedComponent()).injectItemCarouselDetailActivity((ItemCarouselDetailActivity) activity);
    }
  }
}
