/*
 * Listener, registered by Hilt_LegalDetailActivity's constructor, that injects the activity once
 * its context becomes available.
 */
package com.brisavik.settings.legaldetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LegalDetailActivity$1 implements OnContextAvailableListener {
  /**
   * The activity this listener injects, held as its base type so the listener can read and set the
   * shared injected flag.
   */
  public final Hilt_LegalDetailActivity hiltActivity;

  public Hilt_LegalDetailActivity$1(LegalDetailActivity activity) {
    this.hiltActivity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_LegalDetailActivity owner = this.hiltActivity;
    // The injected flag makes repeated context callbacks harmless, so injectLegalDetailActivity runs at most
    // once per activity instance.
    if (!owner.injected) {
      owner.injected = true;
      LegalDetailActivity_GeneratedInjector injector =
        ((LegalDetailActivity_GeneratedInjector) owner.generatedComponent());
      LegalDetailActivity legalDetailActivity = (LegalDetailActivity) owner;
      // Passes the same instance, cast back to LegalDetailActivity, because that is the type the
      // injector expects.
      injector.injectLegalDetailActivity(legalDetailActivity);
    }
  }
}
