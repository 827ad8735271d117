/*
 * Same shape as the Mdes variant: one non-null, mutable opc string.
 */
package com.jalsadex.esdk.network.dto.provision

data class StartProvisionGPayResponseVts(var opc: String)
