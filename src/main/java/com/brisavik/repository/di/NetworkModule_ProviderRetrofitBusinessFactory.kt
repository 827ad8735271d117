/*
 * Supplies a Retrofit configured like DeliveryService's, through Dagger's Factory interface. It
 * uses the same base URL, Gson converter, RxJava2 adapter and shared ClientHttpBrisavik.client.
 */
package com.brisavik.repository.di

import com.brisavik.repository.ClientHttpBrisavik
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProviderRetrofitBusinessFactory : Factory<Retrofit> {
    /**
     * Delegates to provideRetrofitBusiness, so each get returns a new Retrofit; nothing is cached
     * here.
     */
    override fun get(): Retrofit {
        return provideRetrofitBusiness()
    }

    class InstanceHolder

    companion object {
        @JvmStatic
        fun provideRetrofitBusiness(): Retrofit {
            val retrofit =
                Retrofit.Builder()
                    .baseUrl("https://api.delivery.example/gl/oav3/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(ClientHttpBrisavik.client)
                    .build()
            return retrofit
        }
    }
}
