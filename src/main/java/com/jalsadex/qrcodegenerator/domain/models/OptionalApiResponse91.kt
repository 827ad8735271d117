/*
 * Handles the tag "91" template with two optional children, a signature key identifier and a QR
 * data signature. count() and get() build the encoded form as the id and the two-digit total
 * length, then the key identifier followed by the signature. from() walks a string of
 * id/length/value records and stores the recognised children in private fields, which it clears
 * first. It then passes them to the callback. Parsed results never replace the constructor values.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.domain.extensions.getId
import com.jalsadex.qrcodegenerator.domain.extensions.getLength
import com.jalsadex.qrcodegenerator.domain.extensions.getValue

// 91 - signature key identifier (50) and QR code data signature (51)
class OptionalApiResponse91(
        private val signaturekeyidentifier: SignatureKeyIdentifier? = null,
        private val qrCodeDataSignature: QRCodeDataSignature? = null
) : IEntity {
    override fun id(): String = ID
    /**
     * Zero-padded two-digit decimal sum of both children's encoded lengths; for example, 6 and 20 give "26".
     */
    override fun count(): String = ((signaturekeyidentifier?.get()?.length ?: 0) +
        (qrCodeDataSignature?.get()?.length ?: 0)).toString().padStart(2, '0')

    /**
     * Only from() sets these, and it resets them at the start of each call.
     */
    private var mSignatureKeyIdentifier: SignatureKeyIdentifier? = null
    private var mQrCodeDataSignature: QRCodeDataSignature? = null

    private fun verify(
        id: String,
        value: String,
    ) {
        // Unrecognised ids fall through with no effect, and a second record with the same id
        // overwrites the first.
        when (id) {
            SignatureKeyIdentifier.ID -> mSignatureKeyIdentifier = SignatureKeyIdentifier(value)
            QRCodeDataSignature.ID -> mQrCodeDataSignature = QRCodeDataSignature(value)
        }
    }

    fun from(
        code: String,
        process: (SignatureKeyIdentifier?, QRCodeDataSignature?) -> Unit
    ) {
        mSignatureKeyIdentifier = null
        mQrCodeDataSignature = null
        var stringToProcess = code
        var finished = false
        do {
            // On each pass, the id and the length each take two characters off the front, then the
            // value takes length characters.
            val id = stringToProcess.getId()
            stringToProcess = stringToProcess.substring(2)
            val length = stringToProcess.getLength()
            stringToProcess = stringToProcess.substring(2)
            val value = stringToProcess.getValue(length)
            stringToProcess = stringToProcess.substring(length)
            verify(id = id, value = value)
            // A do-while, so one record is read before the remainder is checked.
            if (stringToProcess.isEmpty()) finished = true
        } while (!finished)
        process(mSignatureKeyIdentifier, mQrCodeDataSignature)
    }

    /**
     * The length digits come from count(). With both children absent, this gives the id followed
     * by "00".
     */
    override fun get(): String =
        "${id()}${count()}" +
            (signaturekeyidentifier?.let { "${it.get()}" } ?: "") +
            (qrCodeDataSignature?.let { "${it.get()}" } ?: "")

    companion object {
        const val ID = "91"
    }
}
