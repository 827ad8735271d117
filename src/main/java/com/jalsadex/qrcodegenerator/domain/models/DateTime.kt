/*
 * Serializes a date-time string as an IEntity under ID "04": the ID, then countZero of the string,
 * then the string.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

data class DateTime(var dateTime: String) : IEntity {

    companion object {
        const val ID = "04"
    }

    override fun id(): String {
        return ID
    }


    override fun count(): String {
        return dateTime.countZero()
    }

    override fun get(): String {
        return id() + count() + dateTime
    }

}
