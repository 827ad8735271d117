/*
 * Wraps QR reading for the Chile flow: readQr builds a fresh ScanQRCodeUseCase from the given
 * code, the injected scan provider and a DeliveryCallbackSwitch, then runs it with the caller's
 * listener.
 */
package com.drabenor.qrpayment.provider.colombia

import com.drabenor.delivery.classes.DeliveryCallbackSwitch
import com.drabenor.qrpayment.provider.QrPaymentUseCasesProvider
import com.drabenor.qrpayment.useCases.ScanQRCodeUseCase
import com.brisavik.qrprovider.reading.providers.QrScanProvider

class ChileQrPaymentProvider(private val scanProvider: QrScanProvider) : QrPaymentUseCasesProvider {
    override suspend fun readQr(qrCode: String, callback: ScanQRCodeUseCase.OnQRBodyListener) {
        // Same use case as the Colombia provider, with switch value 4.
        ScanQRCodeUseCase(
            qrCode, scanProvider, DeliveryCallbackSwitch(4)
        ).invoke(callback)
    }
}
