package com.brisavik.qrprovider.reading

import android.content.Context
import com.brisavik.qrprovider.reading.providers.QrPexScanProvider
import com.brisavik.qrprovider.reading.providers.QrScanProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Makes the QR scan provider that the app's screens are handed.
 */
@Singleton
class QrFactory @Inject constructor() {
    fun create(context: Context): QrScanProvider = QrPexScanProvider(context)
}
