/*
 * Describes the merchant behind a QR request in seven string fields. Each field is nullable and
 * mapped by @JsonProperty to a PascalCase JSON key, so any of them may be null.
 */
package com.jalsadex.qrcodegenerator.data.dto.request.qrData.dataSet

import com.fasterxml.jackson.annotation.JsonProperty

data class PartnerReference(
    @JsonProperty("PartnerMerchantReferenceId")
    var partnerMerchantReferenceId: String?,
    @JsonProperty("MerchantBranchCode")
    var merchantBranchCode: String?,
    @JsonProperty("NationalIdentifier")
    var nationalIdentifier: String?,
    @JsonProperty("MerchantCategoryCode")
    var merchantCategoryCode: String?,
    @JsonProperty("MerchantUserId")
    var merchantUserId: String?,
    @JsonProperty("MerchantCity")
    var merchantCity: String?,
    @JsonProperty("MerchantName")
    var merchantName: String?
    )
