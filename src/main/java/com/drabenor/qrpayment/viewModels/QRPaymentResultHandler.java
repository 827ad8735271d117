/*
 * Adapts a QRPaymentViewModel to a one-argument Kotlin callback whose behaviour is fixed by
 * callbackType at construction. With type 0 a QRBody argument goes to handleQrBody and anything
 * else is ignored. Any other type treats the argument as a Throwable, logs it, switches loading
 * off and posts the error. Both paths return Unit.
 */
package com.drabenor.qrpayment.viewModels;

import android.util.Log;

import com.brisavik.qrprovider.model.QRBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QRPaymentResultHandler implements Function1 {

    public final int callbackType;
    public final QRPaymentViewModel viewModel;

    public QRPaymentResultHandler(QRPaymentViewModel viewModel, int callbackType) {
        this.callbackType = callbackType;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit result = Unit.INSTANCE;
        int type = this.callbackType;
        QRPaymentViewModel viewModel = this.viewModel;
        // 0 handles a received QR body, any other type handles a failure
        switch (type) {
            case 0:
                viewModel.getClass();
                if (argument instanceof QRBody) {
                    viewModel.handleQrBody((QRBody) argument);
                }
                return result;
            default:
                // A non-Throwable argument makes this cast throw ClassCastException; null passes
                // through it.
                Throwable error = (Throwable) argument;
                viewModel.getClass();
                Log.d("QR ERROR", String.valueOf(error != null ? error.getMessage() : null));
                Log.d("QR ERROR", String.valueOf(error != null ? error.getCause() : null));
                Log.d("QR ERROR", String.valueOf(error));
                viewModel.getLoadingData().setValue(Boolean.FALSE);
                // A null error still clears loading but leaves the error data as it was.
                if (error != null) {
                    viewModel.getErrorData().setValue(error);
                }
                return result;
        }
    }
}
