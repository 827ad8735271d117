package com.drabenor.qrpayment.useCases

import com.drabenor.delivery.classes.DeliveryCallbackSwitch
import com.drabenor.qrpayment.provider.QrPaymentUseCase
import com.brisavik.qrprovider.exceptions.QrFeatureNotSupportedException
import com.brisavik.qrprovider.model.QRBody
import com.brisavik.qrprovider.reading.providers.QrPexScanProvider
import com.brisavik.qrprovider.reading.providers.QrScanProvider

/**
 * [ScanQRCodeUseCase] UseCase for scan QR code
 *
 * @param qrScanProvider Provider that exposes qr reading methods
 * @param payload Raw value of the QR code
 * @param errorHandler [DeliveryCallbackSwitch] callback for error handling
 */
class ScanQRCodeUseCase(
    private val payload: String?,
    private val qrScanProvider: QrScanProvider,
    private val errorHandler: DeliveryCallbackSwitch,
): QrPaymentUseCase {

    /**
     * Read and validate qr body
     *
     * @param onBodyListener [OnQRBodyListener] Qr Body listener
     */
    suspend operator fun invoke(onBodyListener: OnQRBodyListener) {
        try {
            // A null payload skips reading entirely: no listener call and no error is reported.
            payload?.let {
                qrScanProvider.readQR(payload, object : QrPexScanProvider.OnQRCodeCheckedListener {

                    // A valid body goes to onQrFound; a rejected one still passes its parsed body
                    // to onQrRejected.
                    override fun onSuccess(qrBody: QRBody) {
                        onBodyListener.onQrFound(qrBody)
                    }

                    override fun onFailure(qrBody: QRBody) {
                        onBodyListener.onQrRejected(qrBody)
                    }
                })
            }
        } catch (e: QrFeatureNotSupportedException) {
            // Unsupported-feature and any other exception go to the same errorHandler, so callers
            // cannot tell them apart here.
            errorHandler.invoke(e)
        } catch (e: Exception) {
            errorHandler.invoke(e)
        }
    }

    /**
     * Receives the outcome of readQR; exactly one method is called per read result.
     */
    interface OnQRBodyListener {

        fun onQrFound(qrBody: QRBody)

        fun onQrRejected(qrBody: QRBody)
    }
}
