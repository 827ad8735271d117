/*
 * Carries a single string field, PanSource, whose name starts with a capital, unlike the other
 * fields.
 */
package com.jalsadex.esdk.network.dto.provision

data class StartProvisionGPayRequestMdes(var PanSource: String)
