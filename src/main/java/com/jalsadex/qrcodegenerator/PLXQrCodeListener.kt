package com.jalsadex.qrcodegenerator

import com.jalsadex.qrcodegenerator.domain.models.PLXQRCodeTransaction

/**
 * The purpose of this callback is to check the QR code status
 */
interface PLXQrCodeListener {

    /**
     * the data will be returned to the user to have this way some feedback
     * @param model PLXQRCodeTransaction
     */
    fun success(model: PLXQRCodeTransaction)

    /**
     * If something failed in the process
     * @param exception Exception
     * @param qrCodeString String?
     */
    fun error(exception: Exception, qrCodeString: String?)
}
