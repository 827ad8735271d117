/*
 * Represents the tag "92" template, pairing an optional pay intent id with an optional QR creation
 * date. get() writes the id, the two-digit length from count() and then the two children in that
 * order. from() does the reverse: it reads id/length/value records into the private fields, which
 * it resets first, and reports them through the callback without changing the constructor
 * properties.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.domain.extensions.getId
import com.jalsadex.qrcodegenerator.domain.extensions.getLength
import com.jalsadex.qrcodegenerator.domain.extensions.getValue

// 92 - pay intent id (02) and QR creation date (04)
class OptionalApiResponse92(
        private val payIntentId: PayIntentId? = null,
        private val qrCreationDate: QrCreationDate? = null
) : IEntity {
    override fun id(): String = ID
    /**
     * Decimal total of the two children's encoded lengths, padded to two digits.
     */
    override fun count(): String = ((payIntentId?.get()?.length ?: 0) +
        (qrCreationDate?.get()?.length ?: 0)).toString().padStart(2, '0')

    /**
     * Only from() writes these, and it resets them at the start of each call.
     */
    private var mPayIntentId: PayIntentId? = null
    private var mqrCreationDate: QrCreationDate? = null

    private fun verify(
        id: String,
        value: String,
    ) {
        // Only the two children's ids are kept. Any other id is skipped, and a repeated id keeps
        // its last value.
        when (id) {
            PayIntentId.ID -> mPayIntentId = PayIntentId(value)
            QrCreationDate.ID -> mqrCreationDate = QrCreationDate(value)
        }
    }

    fun from(
        code: String,
        process: (PayIntentId?, QrCreationDate?) -> Unit
    ) {
        mPayIntentId = null
        mqrCreationDate = null
        var stringToProcess = code
        var finished = false
        // Slices off id, length and value record by record until the string is empty.
        do {
            val id = stringToProcess.getId()
            stringToProcess = stringToProcess.substring(2)
            val length = stringToProcess.getLength()
            stringToProcess = stringToProcess.substring(2)
            val value = stringToProcess.getValue(length)
            stringToProcess = stringToProcess.substring(length)
            verify(id = id, value = value)
            if (stringToProcess.isEmpty()) finished = true
        } while (!finished)
        // Either argument is null when its record was absent from code.
        process(mPayIntentId, mqrCreationDate)
    }

    /**
     * If count() passes 99, its text grows to three digits, since padStart only pads and never
     * trims.
     */
    override fun get(): String =
        "${id()}${count()}" +
            (payIntentId?.let { "${it.get()}" } ?: "") +
            (qrCreationDate?.let { "${it.get()}" } ?: "")

    companion object {
        const val ID = "92"
    }
}
