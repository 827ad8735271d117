package com.drabenor.qrpayment.provider.colombia

import com.drabenor.delivery.classes.DeliveryCallbackSwitch
import com.drabenor.qrpayment.provider.QrPaymentUseCasesProvider
import com.drabenor.qrpayment.useCases.ScanQRCodeUseCase
import com.drabenor.qrpayment.viewModels.QRPaymentViewModelReadQr2

class ChileQrPaymentProvider : QrPaymentUseCasesProvider {
    override suspend fun readQr(qrCode: String, callback: QRPaymentViewModelReadQr2) {
        // No scan provider is passed here, so the use case gets null in its place, with switch
        // value 4.
        ScanQRCodeUseCase(
            qrCode, null, DeliveryCallbackSwitch(4)
        ).invoke(callback)
    }
}
