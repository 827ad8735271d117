package com.jalsadex.qrcodegenerator

import android.graphics.Bitmap

/**
 * The purpose of this callback is to generate a qr code string / image from a request
 */
interface PLXGenerateQrCodeListener {

    /**
     * If the data was generated properly you have the qr code
     * @param bitmap Bitmap
     * @param numericCode String
     */
    fun onSuccess(bitmap: Bitmap, numericCode: String)

    /**
     * If something failed in the process
     * @param exception Exception
     */
    fun onError(exception: Exception)

    /**
     * a callback to get as a starter point to show a loading
     */
    fun loading()
}
