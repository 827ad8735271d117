/*
 * Retrofit interface that registers the push token: a suspending POST whose Response<Unit> carries
 * only the HTTP outcome.
 */
package com.brisavik.repository.firebase.data.api

import com.brisavik.repository.firebase.data.model.body.UserRegistrationBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface FirebaseApi {
    @POST("customservices-api-prd/notifications/register")
    suspend fun registerUser(@Header("Authorization") token: String, @Body body: UserRegistrationBody): Response<Unit>
}
