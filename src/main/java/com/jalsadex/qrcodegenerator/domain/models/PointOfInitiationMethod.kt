package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

/**
 * Default value of the point of initiation method.
 */
private const val DEFAULT_POINT_OF_INITIATION_METHOD = "12"

/**
 * Represents the point of initiation method.
 * This class generates an encoded QR code entity using the id and pointOfInitiationMethod.
 *
 * @property pointOfInitiationMethodValue Value of the point of initiation method.
 */
data class PointOfInitiationMethod(
    val pointOfInitiationMethodValue: String = DEFAULT_POINT_OF_INITIATION_METHOD
) : IEntity {

    companion object {
        /**
         * The ID associated with a point of initiation method
         */
        const val ID = "01"
    }

    /**
     * Counts the length of the encoded QR code format for the point of initiation method.
     *
     * @return Length of the encoded point of initiation method string, padded with zeros.
     */
    override fun count(): String {
        // This counts the stored value rather than a fixed length, so any value other than the
        // default still gets a matching count.
        return pointOfInitiationMethodValue.countZero()
    }

    /**
     * Retrieves the QR code format for the point of initiation method.
     *
     * @return Combined string representation of the point of initiation method, length, and value.
     */
    override fun get(): String {
        // The tag "01" comes first, then count(), then the value. With the default "12" and a
        // two-digit count of "02", this yields "010212".
        return "${id()}${count()}${pointOfInitiationMethodValue}"
    }

    /**
     * Retrieves the ID associated with a Points of Initiation Method.
     *
     * @return "01"
     */
    override fun id(): String {
        return ID
    }
}
