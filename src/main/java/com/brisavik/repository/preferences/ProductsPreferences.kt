/*
 * Reads the stored product actions entry JSON from the "PRODUCTS" preferences and parses it into
 * `ProductActionsResponse.Entry`.
 */
package com.brisavik.repository.preferences

import android.content.Context
import com.google.gson.Gson
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse

class ProductsPreferences(private val context: Context) {

    fun getProductEntry(): ProductActionsResponse.Entry? {
        val preferences = context.getSharedPreferences("PRODUCTS", Context.MODE_PRIVATE)
        return with(preferences.edit()) {
            val gson = Gson()
            val resultString = preferences.getString("LIST", "")
            // Missing or empty values return null, but malformed JSON is not caught and the
            // exception reaches the caller.
            return if (resultString.equals("", ignoreCase = true)) {
                null
            } else {
                gson.fromJson(resultString, ProductActionsResponse.Entry::class.java)
            }
        }
    }

    companion object
}
