/*
 * Models a filter-options response: a data wrapper holding three lists of id, name and code
 * entries, one each for products, categories and payment methods.
 */
package com.brisavik.repository.commerces.data.model.response

import androidx.annotation.Keep

@Keep
data class FilterOptionResponse(
    val data: FilterOptionDataResponse
){
    @Keep
    data class FilterOptionDataResponse(
        val products: List<FilterOptionDetailResponse>,
        val categories: List<FilterOptionDetailResponse>,
        val paymentMethods: List<FilterOptionDetailResponse>
    ){
        /**
         * Only code may be null.
         */
        @Keep
        data class FilterOptionDetailResponse(
            val id:String,
            val name:String,
            val code:String?,
        )
    }
}
