package br.com.bravodex.issuersdk.internal

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback that sorts a result into failure, successful response, HTTP 401, or any other
 * status code, and each of these paths ends by throwing.
 */
private class RetryCallback : Callback<Any> {
    override fun onFailure(call: Call<Any>, error: Throwable) {
        throw NullPointerException()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            throw NullPointerException()
        }

        if (response.code() == 401) {
            throw NullPointerException()
        }

        // Only the final branch builds an Exception whose message includes the numeric status
        // code, for example "API request failed with code: 500".
        Exception("API request failed with code: ${response.code()}")
        throw NullPointerException()
    }
}
