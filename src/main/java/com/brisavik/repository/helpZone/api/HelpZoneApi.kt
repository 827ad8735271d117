/*
 * Retrofit interface of the help zone. getFAQs reads content entries, while sendRating and
 * sendComment post the user's feedback. All three return RxJava Singles, so no request goes out
 * until one is subscribed.
 */
package com.brisavik.repository.helpZone.api

import com.brisavik.repository.helpZone.bodies.SendCommentBody
import com.brisavik.repository.helpZone.bodies.SendRatingBody
import com.brisavik.repository.helpZone.responses.FAQResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface HelpZoneApi {
    /**
     * The frequent questions of the locale (ContentStack content faq).
     */
    @GET("contentstack-api-prd/GetEntries?code=YOUR_FUNCTION_KEY&contentName=faq")
    fun getFAQs(@Query("locale") locale: String): Single<FAQResponse>

    /**
     * The code query parameter is passed per call here, whereas getFAQs has its code fixed in the
     * path.
     */
    @POST("customservices-api-prd/rating")
    fun sendRating(@Header("Authorization") token: String, @Query("code") code: String, @Body body: SendRatingBody): Single<Unit>

    /**
     * The user id travels as a header beside the token, not inside the comment body.
     */
    @POST("customservices-api-prd/comments")
    fun sendComment(@Header("Authorization") token: String, @Header("userId") userId: String, @Body body: SendCommentBody): Single<Unit>
}
