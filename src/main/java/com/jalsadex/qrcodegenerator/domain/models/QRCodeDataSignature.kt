package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

/**
 * Class representing a digital signature for a QR code.
 * This class generates an encoded QR code entity using the id and qrCodeDataSignature.
 *
 * @property qrCodeDataSignature The digital signature string for the QR code data.
 */
class QRCodeDataSignature (var qrCodeDataSignature: String) : IEntity {

    companion object {
        /**
         * The ID associated with a digital signature for the QR code data.
         */
        const val ID = "51"
    }

    /**
     * Counts the length of the encoded QR code format for the data signature.
     *
     * @return Length of the encoded signature string, padded with zeros.
     */
    override fun count(): String {
        return qrCodeDataSignature.countZero()
    }

    /**
     * Retrieves the QR code format for the data signature.
     *
     * @return Combined string representation of the signature, length, and value.
     */
    override fun get(): String {
        // qrCodeDataSignature is mutable, so each call reads its current value. count() and the
        // written value come from the same property, which keeps the length in step with the text
        // that follows it.
        return "${id()}${count()}${qrCodeDataSignature}"
    }

    /**
     * Retrieves the ID associated with a digital signature for the QR code data.
     *
     * @return The ID for the data signature.
     */
    override fun id(): String {
        return ID
    }
}
