package com.drabenor.qrpayment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector type for QRPaymentSharedActivity; its body declares nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class QRPaymentSharedActivity_MembersInjector implements MembersInjector<QRPaymentSharedActivity> {
}
