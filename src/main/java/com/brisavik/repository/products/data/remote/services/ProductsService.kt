package com.brisavik.repository.products.data.remote.services

import com.brisavik.repository.ClientHttpBrisavik
import com.brisavik.repository.products.data.remote.api.ProductsApi
import com.brisavik.repository.products.model.responses.ProductsListResponse
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds ProductsApi over the shared client, as the other hand-built services do.
 */
class ProductsService {
    val api: ProductsApi = Retrofit.Builder().baseUrl("https://api.payments.example/gl/oav3/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(ClientHttpBrisavik.client).build().create(ProductsApi::class.java)

    /** The user's cards; filter narrows them (a product type, or the locale). */
    fun fetchProducts(token: String, customerId: String?, filter: String?): Single<ProductsListResponse> =
        api.getProducts(token, customerId, filter)

    /** The user's cards of the namespace (all of them when null), for the origin. */
    fun fetchUltimateItems(token: String, namespace: String?, originId: String?): Single<ProductsListResponse> =
        api.getProducts(token, originId, namespace)
}
