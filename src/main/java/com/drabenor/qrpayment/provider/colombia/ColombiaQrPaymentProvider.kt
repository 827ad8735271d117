/*
 * Runs a Colombia QR read by handing the code and the injected scan provider to a new
 * ScanQRCodeUseCase.
 */
package com.drabenor.qrpayment.provider.colombia

import com.drabenor.delivery.classes.DeliveryCallbackSwitch
import com.drabenor.qrpayment.provider.QrPaymentUseCasesProvider
import com.drabenor.qrpayment.useCases.ScanQRCodeUseCase
import com.brisavik.qrprovider.reading.providers.QrScanProvider

class ColombiaQrPaymentProvider(private val scanProvider: QrScanProvider) :
    QrPaymentUseCasesProvider {

    override suspend fun readQr(qrCode: String, callback: ScanQRCodeUseCase.OnQRBodyListener) {
        // Built anew on each call. It differs from the Chile provider only in the switch value, 5
        // instead of 4.
        ScanQRCodeUseCase(qrCode, scanProvider, DeliveryCallbackSwitch(5)
        ).invoke(callback)
    }
}
