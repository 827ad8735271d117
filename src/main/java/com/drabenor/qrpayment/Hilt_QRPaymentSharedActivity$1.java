/*
 * Injects QRPaymentSharedActivity once its context is available. It checks and sets the activity's
 * injected flag so that only the first callback injects, then casts the activity's component to
 * QRPaymentSharedActivity_GeneratedInjector to do the work.
 */
package com.drabenor.qrpayment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_QRPaymentSharedActivity$1 implements OnContextAvailableListener {
    /**
     * The constructor accepts only QRPaymentSharedActivity, so casting this field back to that
     * type cannot fail.
     */
    public final Hilt_QRPaymentSharedActivity activity;

    public Hilt_QRPaymentSharedActivity$1(QRPaymentSharedActivity qRPaymentSharedActivity) {
        this.activity = qRPaymentSharedActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_QRPaymentSharedActivity hilt_QRPaymentSharedActivity = this.activity;
        if (hilt_QRPaymentSharedActivity.injected) {
            return;
        }
        // The flag is set first, so a throwing injection is not attempted again.
        hilt_QRPaymentSharedActivity.injected = true;
        ((QRPaymentSharedActivity_GeneratedInjector) hilt_QRPaymentSharedActivity.generatedComponent()).injectQRPaymentSharedActivity((QRPaymentSharedActivity) this.activity);
    }
}
