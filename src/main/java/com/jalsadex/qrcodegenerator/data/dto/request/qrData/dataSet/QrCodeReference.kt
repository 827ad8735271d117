/*
 * Two nullable strings, the aggregator and merchant IDs, each read from a PascalCase JSON key.
 */
package com.jalsadex.qrcodegenerator.data.dto.request.qrData.dataSet

import com.fasterxml.jackson.annotation.JsonProperty

data class QrCodeReference(
    @JsonProperty("AggregatorId")
    var aggregatorId: String?,
    @JsonProperty("MerchantId")
    var merchantId: String?
)
