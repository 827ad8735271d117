/*
 * Entry point on ActivityComponent. Hilt_QRPaymentSharedActivity$1 casts the activity's component
 * to it and calls its inject method for QRPaymentSharedActivity.
 */
package com.drabenor.qrpayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = QRPaymentSharedActivity.class)
public interface QRPaymentSharedActivity_GeneratedInjector {
    void injectQRPaymentSharedActivity(QRPaymentSharedActivity qRPaymentSharedActivity);
}
