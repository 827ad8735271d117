/*
 * Wraps an identifier string as an IEntity with ID "00". get() concatenates the ID, the countZero
 * result and the identifier, recomputed on every call.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

data class GloballyUniqueIdentifier(var globallyUniqueIdentifier: String) : IEntity {

    companion object {
        const val ID = "00"
    }

    override fun id(): String {
        return ID
    }

    override fun count(): String {
        return globallyUniqueIdentifier.countZero()
    }

    override fun get(): String {
        return id() + count() + globallyUniqueIdentifier
    }

}
