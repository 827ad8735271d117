/*
 * Each readQr call builds a new use case, so no state is kept between scans. The result reaches
 * the caller only through the listener passed in, never as a return value.
 */
package com.drabenor.qrpayment.provider

import com.drabenor.delivery.classes.DeliveryCallbackSwitch
import com.drabenor.qrpayment.useCases.ScanQRCodeUseCase
import com.brisavik.qrprovider.reading.providers.QrScanProvider

/**
 * readQr runs ScanQRCodeUseCase on the given scan provider with callback switch 3.
 */
class PanamaQrPaymentProvider(private val scanProvider: QrScanProvider): QrPaymentUseCasesProvider  {
    override suspend fun readQr(qrCode: String, callback: ScanQRCodeUseCase.OnQRBodyListener) {
        ScanQRCodeUseCase(qrCode, scanProvider,
            DeliveryCallbackSwitch(3)
        ).invoke(callback)
    }

}
