package com.drabenor.qrpayment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the activity's generated component is cast to before injecting.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface QRPaymentActivity_GeneratedInjector {
    void inject();
}
