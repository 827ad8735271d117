package com.drabenor.qrpayment.provider

import com.brisavik.qrprovider.reading.providers.QrScanProvider
import javax.inject.Inject

/**
 * Holds the scan provider that the QR payment screens are handed (injected; null until then).
 */
class QrPaymentFactory @Inject constructor() {
    @Inject
    @JvmField
    var qrScanProvider: QrScanProvider?= null

}
