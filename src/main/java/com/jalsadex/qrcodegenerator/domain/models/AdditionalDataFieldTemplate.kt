/*
 * Wraps one string as an IEntity under ID "90"; get() joins the ID, whatever countZero returns for
 * the string, and the string itself.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

class AdditionalDataFieldTemplate(var additionalDataFieldTemplate: String) : IEntity {

    companion object {
        const val ID = "90"
    }

    override fun id(): String {
        return ID
    }

    override fun count(): String {
        return additionalDataFieldTemplate.countZero()
    }

    override fun get(): String {
        return id() + count() + additionalDataFieldTemplate
    }
}
