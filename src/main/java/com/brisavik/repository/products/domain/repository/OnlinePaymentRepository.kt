/*
 * Declares two suspend calls that take a token, one processing an online payment and one searching
 * commerces. Both return their responses directly, so callers handle failures themselves.
 */
package com.brisavik.repository.products.domain.repository

import com.brisavik.repository.products.model.OnlinePaymentBody
import com.brisavik.repository.products.model.SearchCommerceBody
import com.brisavik.repository.products.model.responses.OnlinePaymentResponse
import com.brisavik.repository.products.model.responses.SearchCommerceResponse

interface OnlinePaymentRepository {
    suspend fun processOnlinePayment(token: String, body: OnlinePaymentBody): OnlinePaymentResponse
    suspend fun searchCommerce(token: String, body: SearchCommerceBody): SearchCommerceResponse
}
