package com.drabenor.qrpayment.provider

import com.brisavik.qrprovider.reading.providers.QrScanProvider

/**
 * Holds an optional scan provider, which stays null until assigned.
 */
class QrPaymentFactory {
    var qrScanProvider: QrScanProvider?= null

}
