/*
 * Reads a response's text, parses it as JSON and deserializes the string stored under "validated"
 * into the requested class.
 */
package com.brisavik.repository.utils

import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

fun parseValidatedResponse(
    response: Response<*>,
    allClass: Class<*>,
    text: String? = null
): Any? {
    var currentText = text
    if (currentText.isNullOrEmpty()) {
        // The body must be an okhttp ResponseBody, otherwise the cast throws; string() consumes
        // it.
        currentText = response.body()?.let {
            return@let (it as ResponseBody).string()
        }
    }
    if (currentText.isNullOrEmpty()) {
        // An empty object keeps JSONObject from throwing; optString then yields an empty string,
        // which Gson turns into null.
        currentText = "{}"
    }
    val jObject = JSONObject(currentText)

    return Gson().fromJson(jObject.optString("validated"), allClass)
}
