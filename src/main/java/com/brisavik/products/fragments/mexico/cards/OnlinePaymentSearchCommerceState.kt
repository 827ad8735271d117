/*
 * Read-only snapshot of a commerce search: a loading flag, an optional message and an optional
 * response, serializable as a whole.
 */
package com.brisavik.products.fragments.mexico.cards

import com.brisavik.repository.products.model.responses.SearchCommerceResponse
import java.io.Serializable

class OnlinePaymentSearchCommerceState(
    val loading: Boolean = false,
    val message: String? = null,
    val response: SearchCommerceResponse? = null
):Serializable
