/*
 * Performs QRPaymentActivity's injection when its context becomes available. The check and set of
 * the activity's injected flag make a repeated callback do nothing. The activity's component is
 * cast to QRPaymentActivity_GeneratedInjector, which does the injection.
 */
package com.drabenor.qrpayment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_QRPaymentActivity$1 implements OnContextAvailableListener {
    /**
     * Typed as the base class, but the constructor accepts only QRPaymentActivity, so the cast
     * below holds for every instance built here.
     */
    public final Hilt_QRPaymentActivity activity;

    public Hilt_QRPaymentActivity$1(QRPaymentActivity qRPaymentActivity) {
        this.activity = qRPaymentActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_QRPaymentActivity hilt_QRPaymentActivity = this.activity;
        if (hilt_QRPaymentActivity.injected) {
            return;
        }
        // The flag is set before the injection call, so the injection is not retried on a later
        // callback even if this one throws.
        hilt_QRPaymentActivity.injected = true;
        QRPaymentActivity_GeneratedInjector qRPaymentActivity_GeneratedInjector = (QRPaymentActivity_GeneratedInjector) hilt_QRPaymentActivity.generatedComponent();
        QRPaymentActivity qRPaymentActivity = (QRPaymentActivity) hilt_QRPaymentActivity;
        qRPaymentActivity_GeneratedInjector.injectQRPaymentActivity(qRPaymentActivity);
    }
}
