package com.drabenor.qrpayment.provider

import com.drabenor.delivery.classes.DeliveryCallbackSwitch
import com.drabenor.qrpayment.useCases.ScanQRCodeUseCase

/**
 * readQr starts ScanQRCodeUseCase with callback switch 3, then throws rather than returning.
 */
class PanamaQrPaymentProvider: QrPaymentUseCasesProvider  {
    override suspend fun readQr(qrCode: String, request: (Any?) -> Unit): Any {
        ScanQRCodeUseCase(qrCode, null,
            DeliveryCallbackSwitch(3)
        )
        throw NullPointerException()
    }

}
