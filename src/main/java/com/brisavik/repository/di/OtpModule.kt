/*
 * Binds two independent API and repository pairs, OtpApi with OtpRepository and OtpPanamaApi with
 * OtpPanamaRepository, into the app-wide Hilt graph. Each API is obtained from backendApi.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.otp.data.api.OtpApi
import com.brisavik.repository.otp.data.api.OtpPanamaApi
import com.brisavik.repository.otp.data.repository.OtpPanamaRepositoryImpl
import com.brisavik.repository.otp.data.repository.OtpRepositoryImpl
import com.brisavik.repository.otp.domain.repository.OtpPanamaRepository
import com.brisavik.repository.otp.domain.repository.OtpRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal object OtpModule {
    @Provides
    fun providerOtpApi(): OtpApi = backendApi(OtpApi::class.java)

    @Provides
    fun providerOtpRepository(api: OtpApi): OtpRepository = OtpRepositoryImpl(api)

    @Provides
    fun providerOtpPanamaApi(): OtpPanamaApi = backendApi(OtpPanamaApi::class.java)

    /**
     * Gets only OtpPanamaApi; Hilt matches by type, so the OtpApi binding is never passed here.
     * Each injection builds new instances.
     */
    @Provides
    fun providerOtpPanamaRepository(api: OtpPanamaApi): OtpPanamaRepository = OtpPanamaRepositoryImpl(api)
}
