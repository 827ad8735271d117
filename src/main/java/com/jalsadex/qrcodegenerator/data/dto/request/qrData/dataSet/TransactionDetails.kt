/*
 * Holds transaction details exchanged as JSON; Jackson maps each nullable property to a
 * capitalised JSON key, such as requestedAmount to RequestedAmount.
 */
package com.jalsadex.qrcodegenerator.data.dto.request.qrData.dataSet

import com.fasterxml.jackson.annotation.JsonProperty

data class TransactionDetails(

	@JsonProperty("RequestedAmount")
	var requestedAmount: Double?,

	@JsonProperty("Country")
	var country: String?,

	@JsonProperty("Currency")
	var currency: String?,

	@JsonProperty("TransAggregatorReference")
	var transAggregatorReference: String?,

	@JsonProperty("PayIntentId")
	var payIntentId: String?,

	@JsonProperty("ConvenienceFeeFixed")
	var convenienceFeeFixed: Double?
)
