package com.drabenor.qrpayment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point whose inject receives the shared activity to fill.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface QRPaymentSharedActivity_GeneratedInjector {
    void inject(QRPaymentSharedActivity activity);
}
