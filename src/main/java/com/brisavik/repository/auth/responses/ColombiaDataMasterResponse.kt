/*
 * Holds reference lists grouped by category, where each entry pairs an integer id with a name, and
 * block card entries also carry a codeSPL string. All nested classes are immutable values with no
 * logic, so field names and types are the whole contract.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class ColombiaDataMasterResponse(
    val BlockCardTypes: List<BlockCardType>,
    val CivilStatus: List<CivilStatu>,
    val DocumentTypes: List<DocumentType>,
    val JobTypes: List<JobType>,
    val ProductTypes: List<ProductType>,
    val TaxpayerTypes: List<TaxpayerType>
) {
    @Keep
    data class BlockCardType(
        val codeSPL: String,
        val id: Int,
        val name: String
    )

    @Keep
    data class CivilStatu(
        val id: Int,
        val name: String
    )

    @Keep
    data class DocumentType(
        val id: Int,
        val name: String
    )

    @Keep
    data class JobType(
        val id: Int,
        val name: String
    )

    @Keep
    data class ProductType(
        val id: Int,
        val name: String
    )

    @Keep
    data class TaxpayerType(
        val id: Int,
        val name: String
    )
}
