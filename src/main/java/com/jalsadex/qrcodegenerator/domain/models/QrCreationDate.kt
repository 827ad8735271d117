package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

/**
 * Represents the creation date of the QR code.
 * This class generates an encoded QR code entity using the id and qrCreationDate.
 *
 * @property qrCreationDate The date and time when the QR code was created.
 */
class QrCreationDate (var qrCreationDate: String) : IEntity {

    companion object {
        /**
         * The ID associated with a QR creation date
         */
        const val ID = "04"
    }

    /**
     * Counts the length of the encoded QR code format for the QR creation date.
     *
     * @return Length of the encoded QR creation date string, padded with zeros.
     */
    override fun count(): String {
        return qrCreationDate.countZero()
    }

    /**
     * Retrieves the QR code format for the QR creation date.
     *
     * @return Combined string representation of the QR creation date, length, and value.
     */
    override fun get(): String {
        // The date string is written exactly as given, with no formatting here. The caller's
        // format therefore decides both the value and what count() reports. Because qrCreationDate
        // is mutable, each call reflects its current value.
        return "${id()}${count()}${qrCreationDate}"
    }

    /**
     * Retrieves the ID associated with a QR Code Creation Date.
     *
     * @return "04"
     */
    override fun id(): String {
        return ID
    }
}
