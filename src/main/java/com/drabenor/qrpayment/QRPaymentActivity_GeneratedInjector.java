/*
 * Entry point installed in ActivityComponent. Hilt_QRPaymentActivity$1 casts the activity's
 * component to it to inject a QRPaymentActivity.
 */
package com.drabenor.qrpayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = QRPaymentActivity.class)
public interface QRPaymentActivity_GeneratedInjector {
    void injectQRPaymentActivity(QRPaymentActivity qRPaymentActivity);
}
