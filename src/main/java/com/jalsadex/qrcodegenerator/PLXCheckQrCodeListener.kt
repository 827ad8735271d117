package com.jalsadex.qrcodegenerator

/**
 * The purpose of this callback es to check the QR code status
 */
interface PLXCheckQrCodeListener {

    /**
     * Check by returning true if the QR code was used or not before
     * @param checkResult Boolean?
     */
    fun onSuccess(checkResult: Boolean?, message: String?)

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
