/*
 * Entry point in the activity component whose single method injects a PaymentOnlineActivity;
 * Hilt_PaymentOnlineActivity$1 casts the component to it before calling.
 */
package com.brisavik.products.activitys;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentOnlineActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface PaymentOnlineActivity_GeneratedInjector {
  void injectPaymentOnlineActivity(PaymentOnlineActivity paymentOnlineActivity);
}
