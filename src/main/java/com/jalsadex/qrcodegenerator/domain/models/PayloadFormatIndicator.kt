package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

/**
 * Default value of the payload format indicator.
 */
private const val DEFAULT_PAYLOAD_FORMAT_INDICATOR = "01"

/**
 * Represents the payload format indicator.
 * This class generates an encoded QR code entity using the id and payloadFormatIndicator.
 *
 * @property payloadFormatIndicatorValue Value of the payload format indicator.
 */
data class PayloadFormatIndicator
    (
    val payloadFormatIndicatorValue: String = DEFAULT_PAYLOAD_FORMAT_INDICATOR
) : IEntity {

    companion object {
        /**
         * The ID associated with a Payload Format Indicator
         */
        const val ID = "00"
    }

    /**
     * Counts the length of the encoded QR code format for the payload format indicator.
     *
     * @return Length of the encoded payload format indicator string, padded with zeros.
     */
    override fun count(): String {
        // The count comes from the same value that get() writes, so a non-default value keeps a
        // matching count.
        return payloadFormatIndicatorValue.countZero()
    }

    /**
     * Retrieves the QR code format for the payload format indicator.
     *
     * @return Combined string representation of the payload format indicator, length, and value.
     */
    override fun get(): String {
        // The output is the tag, then count(), then the value, in that order. If count() returns
        // the two-digit length "02" for the default "01", the result is "000201".
        return "${id()}${count()}${payloadFormatIndicatorValue}"
    }

    /**
     * Retrieves the ID associated with a Payload Format Indicator
     *
     * @return "00"
     */
    override fun id(): String {
        return ID
    }
}
