/*
 * Fetches the translations for one merlin type and flattens the JSON object in the response into a
 * string-to-string map. Any response other than success gives null, so callers cannot tell an
 * empty result from a failure by the map alone.
 */
package com.bravirex.sdk_components.featue_common.translations

import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class TranslationsRepo(val translationsApi : TranslationsApi) {

    suspend fun fetchTranslationsForMerlin(merlinType : String) : Map<String, String>?{
        return when(val response = translationsApi.getTranslationsForMerlinType(merlinType)){
            is ApiResponse.Success ->{
                val resultMap = HashMap<String, String>()
                response.value.
                jsonObject.forEach { key, value -> resultMap[key] = value.jsonPrimitive.content }
                resultMap
            }
            else -> null
        }
    }

}
