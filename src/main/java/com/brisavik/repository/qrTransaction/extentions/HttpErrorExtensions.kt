package com.brisavik.repository.qrTransaction.extentions

import com.brisavik.repository.qrTransaction.bodies.ColombiaError
import com.google.gson.Gson
import retrofit2.HttpException

/**
 * The Colombia API's error body of an HTTP failure; null for any other failure or an unreadable body.
 */
fun Throwable?.parseHttpError(): ColombiaError? =
    (this as? HttpException)?.response()?.errorBody()?.string()?.let {
        try {
            Gson().fromJson(it, ColombiaError::class.java)
        } catch (e: Exception) {
            null
        }
    }
