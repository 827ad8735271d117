/*
 * Wraps one required, non-null, mutable string, opc, with data-class equality and copy.
 */
package com.jalsadex.esdk.network.dto.provision

data class StartProvisionGPayResponseMdes(var opc: String)
