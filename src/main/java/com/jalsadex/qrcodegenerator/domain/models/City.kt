/*
 * Emits a city string as an IEntity under ID "60": ID, then countZero of the city, then the city.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

data class City(var city: String) : IEntity {

    companion object {
        const val ID = "60"
    }

    override fun id(): String {
        return ID
    }


    override fun count(): String {
        return city.countZero()
    }

    override fun get(): String {
        return id() + count() + city
    }

}
