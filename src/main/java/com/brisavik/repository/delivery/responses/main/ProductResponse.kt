/*
 * Holds one product record as a parcelable data class. Most fields default to empty strings or
 * lists, so an instance can be built with no arguments and passed between Android components in a
 * Bundle.
 */
package com.brisavik.repository.delivery.responses.main

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductResponse(
    val categoryName: String = "",
    val foodName: String = "",
    val comidaid: String = "",
    val foodPrice: String = "",
    val foodDescription: String = "",
    var discount: String? = "",
    val haveExtras: String = "",
    val foodImg: String? = "",
    var haveDiscount: String = "",
    var foodPriceDiscount: String? = "",
    val categoryIcon: String? = "",
    var cantidad: String? = "",
    var  index: Int = 1,

    var notas:String? = "",
    var type:String? = "",
    var extras: MutableList<String> = mutableListOf(),
    val qty: String = "",
    val cextra: List<String> = listOf(),
    val feedback: Int = 0,
    val model: String = "",
) : Parcelable
