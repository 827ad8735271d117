/*
 * Models for a beneficiary lookup reply, filled by Gson through the SerializedName keys: either a
 * success holding the beneficiary and its client, or an error. Because the interface is sealed,
 * callers can branch over both cases with an exhaustive when, and Keep stops shrinkers from
 * stripping or renaming the classes.
 */
package com.brisavik.repository.data.model.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
sealed interface FetchBeneficiaryResponse {
    @Keep
    data class FetchBeneficiarySuccess(
        @SerializedName("beneficiaryState")
        val beneficiaryState: Boolean,

        @SerializedName("data")
        val data: BeneficiaryData,
    ): FetchBeneficiaryResponse {
        @Keep
        data class BeneficiaryData(
            @SerializedName("name")
            val name: String,

            @SerializedName("fiscalId")
            val fiscalId: String,

            @SerializedName("client")
            val data: ClientData
        ) {
            @Keep
            data class ClientData(
                @SerializedName("fiscalId")
                val fiscalId: String,

                @SerializedName("socialReason")
                val socialReason: String,

                @SerializedName("fantasyName")
                val fantasyName: String,
            )
        }
    }

    /**
     * Only id and codeError are nullable, so a reply may omit them; title and message are declared
     * non-null.
     */
    @Keep
    data class FetchBeneficiaryError(
        @SerializedName("id")
        val id: String?,

        @SerializedName("title")
        val title: String,

        @SerializedName("message")
        val message: String,

        @SerializedName("codeError")
        val codeError: String?
    ): FetchBeneficiaryResponse
}
