/*
 * Holds a country and currency pair under the JSON keys Country and Currency; neither property may
 * be null.
 */
package com.jalsadex.qrcodegenerator.data.dto.request.qrData.dataSet

import com.fasterxml.jackson.annotation.JsonProperty

data class TransactionDetailsStatic(

	@JsonProperty("Country")
	var country: String,

	@JsonProperty("Currency")
	var currency: String
)
