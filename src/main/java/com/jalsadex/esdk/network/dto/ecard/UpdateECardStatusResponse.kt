/*
 * Holds one string, newVcnStatus, kept as free text rather than an ECardStatus value.
 */
package com.jalsadex.esdk.network.dto.ecard

data class UpdateECardStatusResponse(var newVcnStatus : String)
