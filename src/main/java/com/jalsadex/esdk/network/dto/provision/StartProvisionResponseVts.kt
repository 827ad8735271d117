/*
 * Wraps the single required, non-null, mutable string encPaymentInstrument.
 */
package com.jalsadex.esdk.network.dto.provision

data class StartProvisionResponseVts(var encPaymentInstrument: String)
