/*
 * Retrofit interface for two entry lists served by the same GetEntries endpoint, told apart only
 * by the fixed contentName query value.
 */
package com.brisavik.repository.contentStack.Products.data.api

import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductsTypeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductsContentStackApi {

    @GET("contentstack-api-prd/GetEntries?code=YOUR_FUNCTION_KEY&contentName=products")
    suspend fun getProductsType(@Query("locale") locale: String?): Response<ProductsTypeResponse>

    @GET("contentstack-api-prd/GetEntries?code=YOUR_FUNCTION_KEY&contentName=product_actions")
    suspend fun getProductActions(@Query("locale") locale: String?): Response<ProductActionsResponse>
}
