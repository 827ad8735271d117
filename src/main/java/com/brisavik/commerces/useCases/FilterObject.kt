/*
 * Holds three lists of chosen filter values plus optional option lists that FilterUseCase uses to
 * map names, codes and ids; being Serializable, it travels as one value.
 */
package com.brisavik.commerces.useCases

import androidx.annotation.Keep
import com.brisavik.repository.commerces.data.model.response.FilterOptionResponse
import java.io.Serializable

/**
 * The three option lists default to null, so FilterUseCase lookups on them return null or empty
 * until set.
 */
@Keep
data class FilterObject(
    val categories: ArrayList<String>, val products: ArrayList<String>, val paymentMethods: ArrayList<String>,
    //Products and Categories
    var productsCodes: List<FilterOptionResponse.FilterOptionDataResponse.FilterOptionDetailResponse>? = null,
    var categoriesCodes: List<FilterOptionResponse.FilterOptionDataResponse.FilterOptionDetailResponse>? = null,
    //Methods
    var paymentMethodsCodes: List<FilterOptionResponse.FilterOptionDataResponse.FilterOptionDetailResponse>? = null
) : Serializable
