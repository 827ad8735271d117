/*
 * Models the tag "90" template. Its constructor holds up to five optional child entities, and
 * count() and get() serialise them as the id, a two-digit length and the children's encodings in a
 * fixed order. from() works the other way: it splits a string of id/length/value records into
 * children, keeps them in private fields and hands them to a callback. Parsing never changes the
 * constructor properties, so the result exists only through the callback.
 */
package com.jalsadex.qrcodegenerator.domain.models

import com.jalsadex.qrcodegenerator.domain.extensions.getId
import com.jalsadex.qrcodegenerator.domain.extensions.getLength
import com.jalsadex.qrcodegenerator.domain.extensions.getValue

data class Optional(  //90
        val payIntentId: PayIntentId? = null,  //02
        val merchantBranchCode: MerchantBranchCode? = null,  //03
        val dateTime: DateTime? = null,  //04
        val nationalIdentifier: NationalIdentifier? = null,  //05
        val globallyUniqueIdentifier: GloballyUniqueIdentifier? = null) : // 00
    IEntity {
    override fun id(): String = ID
    /**
     * Decimal sum of the children's encoded lengths, padded to two digits; for example, children of 10 and 14
     * characters give "24".
     */
    override fun count(): String = ((payIntentId?.get()?.length ?: 0) +
        (merchantBranchCode?.get()?.length ?: 0) +
        (dateTime?.get()?.length ?: 0) +
        (nationalIdentifier?.get()?.length ?: 0) +
        (globallyUniqueIdentifier?.get()?.length ?: 0)).toString().padStart(2, '0')

    /**
     * Only from() sets these, and it resets them at the start of each call.
     */
    private var mPayIntentId: PayIntentId? = null
    private var mMerchantBranchCode: MerchantBranchCode? = null
    private var mDateTime: DateTime? = null
    private var mNationalIdentifier: NationalIdentifier? = null
    private var mGloballyUniqueIdentifier: GloballyUniqueIdentifier? = null

    /**
     * Maps one record id to its child type. An id that matches none is dropped, and a repeated id
     * replaces the earlier value.
     */
    private fun verify(
        id: String,
        value: String,
    ) {
        when (id) {
            GloballyUniqueIdentifier.ID -> mGloballyUniqueIdentifier = GloballyUniqueIdentifier(value)
            PayIntentId.ID -> mPayIntentId = PayIntentId(value)
            MerchantBranchCode.ID -> mMerchantBranchCode = MerchantBranchCode(value)
            DateTime.ID -> mDateTime = DateTime(value)
            NationalIdentifier.ID -> mNationalIdentifier = NationalIdentifier(value)
        }
    }

    fun from(
        code: String,
        process: (PayIntentId?, MerchantBranchCode?, DateTime?, NationalIdentifier?, GloballyUniqueIdentifier?) -> Unit
    ) {
        // Clearing first keeps children from an earlier parse out of this result when the new
        // string lacks them.
        mPayIntentId = null; mMerchantBranchCode = null; mDateTime = null
        mNationalIdentifier = null; mGloballyUniqueIdentifier = null
        var stringToProcess = code
        var finished = false
        do {
            // Each pass consumes one record. The id and the length each trim two characters from
            // the front, then the value trims length characters.
            val id = stringToProcess.getId()
            stringToProcess = stringToProcess.substring(2)
            val length = stringToProcess.getLength()
            stringToProcess = stringToProcess.substring(2)
            val value = stringToProcess.getValue(length)
            stringToProcess = stringToProcess.substring(length)
            verify(id = id, value = value)
            // The loop ends only when the remainder is exactly empty. Being a do-while, it reads
            // at least one record before checking.
            if (stringToProcess.isEmpty()) finished = true
        } while (!finished)
        // The callback receives whatever the loop set, with null for any child the string did not
        // contain.
        process(mPayIntentId, mMerchantBranchCode, mDateTime, mNationalIdentifier, mGloballyUniqueIdentifier)
    }

    /**
     * Children are appended in declaration order, whatever order from() read them in. For example,
     * a date time alone with a 10-character encoding yields "90", then "10", then that encoding.
     */
    override fun get(): String =
        "${id()}${count()}" +
            (payIntentId?.let { "${it.get()}" } ?: "") +
            (merchantBranchCode?.let { "${it.get()}" } ?: "") +
            (dateTime?.let { "${it.get()}" } ?: "") +
            (nationalIdentifier?.let { "${it.get()}" } ?: "") +
            (globallyUniqueIdentifier?.let { "${it.get()}" } ?: "")


    companion object {
        const val ID = "90"
    }
}
