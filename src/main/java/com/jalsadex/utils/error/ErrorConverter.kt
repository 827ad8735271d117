/*
 * Turns a failed network call into an ErrorResponseServer. An HTTP error other than 500 with a
 * non-empty body is parsed with Gson and stamped with its status code. Every other case, including
 * any exception while reading or parsing, yields a fallback with code "500" and empty strings.
 * isUnauthorized separately reports whether the failure was an HTTP 401.
 */
package com.jalsadex.utils.error

import android.util.Log
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.HttpException

object ErrorConverter {

    fun convertError(e: Throwable): ErrorResponseServer {
        val result = ErrorResponseServer("500", "", "")

        try {
            if (e is HttpException) {
                val exception: HttpException = e
                if (exception.code() != 500) {
                    val response = exception.response()
                    if (response?.errorBody() != null) {
                        val errBody: ResponseBody = response.errorBody()as ResponseBody
                        // string() consumes the body, so it can be read only once here.
                        val stringErrorBody = errBody.string()
                        val gson = GsonBuilder().setPrettyPrinting().create()

                        if (stringErrorBody.count() > 0) {
                            val error = gson.fromJson(stringErrorBody, ErrorResponseServer::class.java)
                            // For example, a 404 with a JSON body becomes that parsed error with
                            // serverError set to 404.
                            error.serverError = exception.code()
                            return error
                        } else {
                            return result;
                        }
                    } else {
                        return result
                    }
                } else {
                    return result
                }
            } else {
                return result
            }
        } catch (ex: Exception) {
            Log.d("ErrorConverterException", ex.message.toString());
            return result
        }

    }

    fun isUnauthorized(e: Throwable): Boolean {
        if (e is HttpException) {
            val exception: HttpException = e
            return (exception.code() == 401) ?: false
        } else {
            return false
        }
    }

}
