package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

/**
 * Represents a unique payment identifier.
 * This class generates an encoded QR code entity using the id and payIntentId.
 *
 * @property id Unique identifier of the payment intent.
 */
data class PayIntentId(var id: String) : IEntity {

    companion object {
        /**
         * The ID associated with a pay intent ID
         */
        const val ID = "02"
    }

    /**
     * Counts the length of the encoded QR code format for the pay intent ID.
     *
     * @return Length of the encoded pay intent ID string, padded with zeros.
     */
    override fun count(): String {
        return id.countZero()
    }

    /**
     * Retrieves the QR code format for the pay intent ID.
     *
     * @return Combined string representation of the pay intent ID, length, and payIntentId.
     */
    override fun get(): String {
        // The bare ${id} is the id property (the payment identifier), not id(), which returns the
        // tag "02". The tag, count() and value must stay in this order so the length sits between
        // tag and value.
        return "${id()}${count()}${id}"
    }

    /**
     * Retrieves the ID associated with a Pay intent ID.
     *
     * @return "02"
     */
    override fun id(): String {
        return ID
    }
}
