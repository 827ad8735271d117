/*
 * Renders a signature key identifier as one field: ID "50", then countZero's count of the value,
 * then the value. get() reads the current var on each call.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.core.countZero

/***
 * SignatureKeyIdentifier (50)
 */
class SignatureKeyIdentifier(var signaturekeyidentifier: String) : IEntity {
    companion object {
        const val ID = "50"
    }

    override fun get(): String {
        return id() + count() + signaturekeyidentifier
    }

    override fun id(): String {
        return ID
    }

    override fun count(): String {
        return signaturekeyidentifier.countZero()
    }
}
