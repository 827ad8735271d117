/*
 * Passes a numeric code to the injected scan provider to get a QR payload. The result handler is
 * wrapped in SwitchingCallback and the error handler in ThrowableHandler, and any exception thrown
 * by the call is turned into a provider exception for the error handler.
 */
package com.drabenor.qrpayment.useCases

import com.drabenor.delivery.fragments.favorites.SwitchingCallback
import com.drabenor.qrpayment.provider.QrPaymentUseCase
import com.brisavik.qrprovider.exceptions.QrFeatureNotSupportedException
import com.brisavik.qrprovider.exceptions.QrNumberReadingException
import com.brisavik.qrprovider.model.QRBody
import com.brisavik.qrprovider.reading.providers.QrPexScanProvider
import java.io.IOException
import javax.inject.Inject

class ValidateNumericCodeUseCase @Inject constructor() : QrPaymentUseCase {

    /**
     * The field is injected, so it must be set before invoke runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var qrPexScanProvider: QrPexScanProvider

    suspend operator fun invoke(
        numericCode: String,
        qrPaymentResultHandler: (QRBody) -> Unit,
        throwableHandler: (Any?) -> Any?
    ) {
        try {
            qrPexScanProvider.readPayloadFromNumericCode(
                numericCode,
                SwitchingCallback(7, this, qrPaymentResultHandler),
                ThrowableHandler(0, throwableHandler)
            )
        } catch (e: IOException) {
            // An IOException is reported as QrFeatureNotSupportedException, and any other
            // exception as QrNumberReadingException.
            throwableHandler.invoke(QrFeatureNotSupportedException())
        } catch (e: Exception) {
            throwableHandler.invoke(QrNumberReadingException())
        }
    }
}
