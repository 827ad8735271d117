/*
 * Translates between display names and the codes or ids of filter options from
 * FilterOptionResponse lists. Name lookups ignore case and return the first match's code or id
 * lowercased, while code lookups return names uppercased. Helpers taking nullable lists fall back
 * to null or an empty list, so they accept FilterObject's optional lists directly.
 */
package com.brisavik.commerces.useCases

import com.brisavik.repository.commerces.data.model.response.FilterOptionResponse
import java.util.Locale

object FilterUseCase {

    fun findCodeByName(
        title: String,
        list: List<FilterOptionResponse.FilterOptionDataResponse.FilterOptionDetailResponse>?
    ): String? {
        list?.let {
            list.forEach {
                if (title.lowercase() == it.name.lowercase()) {
                    return it.code?.lowercase()
                }
            }
        }
        return null
    }

    fun findIdByName(
        title: String,
        list: List<FilterOptionResponse.FilterOptionDataResponse.FilterOptionDetailResponse>?
    ): String? {
        list?.let {
            list.forEach {
                if (title.lowercase() == it.name.lowercase()) {
                    return it.id.lowercase()
                }
            }
        }
        return null
    }

    fun findNameByCode(
        code: String,
        list: List<FilterOptionResponse.FilterOptionDataResponse.FilterOptionDetailResponse>
    ): String? {
        list.forEach {
            // An entry with a null code never equals the lowercased input, so it is skipped.
            if (code.lowercase() == it.code?.lowercase()) {
                return it.name.uppercase()
            }
        }
        return null
    }

    fun collectNamesByCodes(
        productCodes: ArrayList<String>,
        list: List<FilterOptionResponse.FilterOptionDataResponse.FilterOptionDetailResponse>?
    ): ArrayList<String> {
        val products: ArrayList<String> = ArrayList()
        list?.let {
            val filterProducts =
                list.filter { productCodes.contains(it.code) }
            filterProducts.map {
                products.add(it.name.uppercase())
            }
        }
        return products
    }
}
