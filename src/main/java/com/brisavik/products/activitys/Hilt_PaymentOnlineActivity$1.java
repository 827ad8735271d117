/*
 * Listener registered by Hilt_PaymentOnlineActivity; when the activity's context becomes
 * available, it takes the activity component, casts it to PaymentOnlineActivity_GeneratedInjector
 * and injects the PaymentOnlineActivity's members.
 */
package com.brisavik.products.activitys;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PaymentOnlineActivity$1 implements OnContextAvailableListener {
  public Hilt_PaymentOnlineActivity$1(PaymentOnlineActivity activity) {
    this.activity = activity;
  }

  public final Hilt_PaymentOnlineActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_PaymentOnlineActivity activity = this.activity;
    if (!activity.injected) {
      // Set before injecting, so a repeated callback on the same instance does nothing.
      activity.injected = true;
      PaymentOnlineActivity_GeneratedInjector injector = (PaymentOnlineActivity_GeneratedInjector) activity.generatedComponent();
      PaymentOnlineActivity paymentOnlineActivity = (PaymentOnlineActivity) activity;
      injector.injectPaymentOnlineActivity((PaymentOnlineActivity) activity);
    }
  }
}
