/*
 * Describes one product card as a serializable record. Only id, number and status lack defaults.
 * Most display fields are mutable with defaults so they can be filled in after construction.
 */
package com.brisavik.products.model

import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every value it holds is serializable at
 * runtime, including viewState, actions and showItems contents. Defaults include color "#EA444E",
 * exponent 2, wallet and errorAmount false, and viewState Loading.
 */
data class ProductItem(
    val id: String,
    val number: String,
    var image: String? = null,
    val status: String,
    val productCode: String? = null,
    var color: String? = "#EA444E",
    var index: Int? = null,
    var size: Int? = null,
    var amount: Double? = null,
    var currency: String? = null,
    var title: String? = null,
    var exponent: Long? = 2,
    var wallet: Boolean? = false,
    var balanceTransfer: Boolean? = null,
    var qrPayments: Boolean? = null,
    var errorAmount: Boolean? = false,
    var dataLoad: Boolean? = null,
    var dateBalance: String? = null,
    val level: String? = null,
    val expiryDate: String? = null,
    val type: String? = null,
    val showItems: List<Any>? = null,
    var productType: String? = null,
    val processorConsumerId: String? = null,
    var parsedCardDate: String? = null,
    val nameOnCard: String? = null,
    var filterDate: Boolean = false,
    var viewState: ProductViewState = ProductViewState.Loading,
    var logo: String? = null,
    var actions: ProductActionsResponse.Entry? = null
) : Serializable
