/*
 * Turns the outcome of an SDK QR check into a QRBody for the provider's listener. A confirmed
 * check copies the verified transaction's fields into the body. An error, or a false or null
 * result, reports failure with an empty QRBody. A true result with no transaction reports success
 * with an empty QRBody.
 */
package com.brisavik.qrprovider.reading.providers

import com.jalsadex.qrcodegenerator.PLXCheckQrCodeListener
import com.jalsadex.qrcodegenerator.domain.models.PLXQRCodeTransaction
import com.brisavik.qrprovider.model.QRBody

class QrCheckListener(
    private val transaction: PLXQRCodeTransaction?,
    private val listener: QrPexScanProvider.OnQRCodeCheckedListener

) : PLXCheckQrCodeListener {
        
    /**
     * Progress updates from the check are ignored.
     */
    override fun loading() = Unit

    override fun onError(exception: Exception) {
        listener.onFailure(
            QRBody()
        )
    }

    override fun onSuccess(checkResult: Boolean?, message: String?) {
        // Comparing with true makes a null result count as failure.
        if (checkResult == true) {
            listener.onSuccess(
                transaction?.let {
                    QRBody(
                        city = transaction.city,
                        country = transaction.country,
                        currency = transaction.currency,
                        dateTime = transaction.dateTime,
                        fee = transaction.fee,
                        merchantId = transaction.merchantId,
                        merchantName = transaction.merchantName,
                        merchantUserId = transaction.merchantUserId,
                        nationalIdentifier = transaction.nationalIdentifier,
                        payIntentId = transaction.payIntentId,
                        tip = transaction.tip,
                        transactionValue = transaction.transactionValue?.toDouble() ?: 0.0,
                        version = transaction.version
                    )
                } ?: QRBody()
            )
        } else {
            listener.onFailure(QRBody())
        }
    }
}
