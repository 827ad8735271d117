/*
 * Contract for QR readers with start, stop, and callback-based code reading.
 */
package com.brisavik.qrprovider.reading.providers

interface QrScanProvider {
    fun start()
    fun stop()
    suspend fun readQR(code: String, callback: QrPexScanProvider.OnQRCodeCheckedListener)
}
