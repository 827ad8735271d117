/*
 * Unlike the resource getters, these lists capture the URLs only once, when the object
 * initializes.
 */
package com.jalsadex.esdk.network.core.tokenhandler

object PLXNetworkSettings {

    val plxConnectResources: ArrayList<String> = arrayListOf(PLXNetworkResource.glPaymentResource)
    val plxConnectScopes: ArrayList<String> = arrayListOf(PLXNetworkResource.glPaymentScope)
}
