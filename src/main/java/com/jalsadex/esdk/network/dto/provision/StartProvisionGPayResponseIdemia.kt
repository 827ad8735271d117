/*
 * Holds a single string, opc, with no validation or parsing done in this class.
 */
package com.jalsadex.esdk.network.dto.provision

data class StartProvisionGPayResponseIdemia(var opc: String)
