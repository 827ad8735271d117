/*
 * Provides FirebaseApi from backendApi and a FirebaseRepository over it; the order of the
 * annotations on the object does not affect Hilt.
 */
package com.brisavik.repository.di

import android.content.Context
import com.brisavik.repository.firebase.data.api.FirebaseApi
import com.brisavik.repository.firebase.data.repository.FirebaseRepositoryImpl
import com.brisavik.repository.firebase.domain.repository.FirebaseRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object FirebaseRegistrationModule {
    @Provides
    fun providerFirebaseApi(): FirebaseApi = backendApi(FirebaseApi::class.java)

    /**
     * api is supplied by providerFirebaseApi; the binding is unscoped, so each injection gets
     * fresh instances.
     */
    @Provides
    fun providerFirebaseRepository(api: FirebaseApi): FirebaseRepository = FirebaseRepositoryImpl(api)
}
