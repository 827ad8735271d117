/*
 * Models a place's detail record as a Parcelable data class in which every property has a default,
 * so an instance can be built from any subset of fields. The sanitized getter turns null discount,
 * bromatologia and image into empty strings, swaps bar for its sanitized value, and hands back the
 * same instance rather than a copy.
 */
package com.brisavik.repository.delivery.responses.placedetail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Since every constructor parameter has a default, Place() with no arguments is valid and yields
 * empty strings, zeros, false, empty lists and null maps.
 */
@Keep
@Parcelize
data class Place(
    val uId: String = "",
    val distance: String = "",
    val valoration: Double = 0.0,
    var discount: String? = "",
    var image: String? = "",
    val name: String = "",
    val delay: String? = "",
    val deliverycost: String? = "",
    val mindeliveryprice: String? = "",
    val restid: String? = "",
    val nameseo: String? = "",
    val x: String? = "",
    val y: String? = "",
    val estado: String = "",
    val prioridad: String = "",
    val mordiscos: String = "",
    val totalCommentsCount: Int = 0,
    val commentscount: Int = 0,
    val status: Boolean = false,
    val mainCategories: String = "",
    val stars: Long = 0,
    val isUserArea: Boolean = false,
    var bar: Bar = Bar(),
    val tieneTarjeta: Boolean = false,
    val enhorario: String = "",
    val zonaid: String = "",
    var isUserFavorite: Boolean = false,
    val cityid: String = "",
    val countryid: String = "",
    val filtering: Boolean = false,
    val phone: String = "",
    val address: String = "",
    val lat: String = "",
    val lng: String = "",
    val justPickup: String = "",
    val delivery: String = "",
    val pickup: String = "",
    val sbeneficios: String = "",
    val razonsocial: String = "",
    val direccion: String = "",
    val totalComments: Int = 0,
    val deliveryArea: List<DeliveryArea> = emptyList(),
    val schedules: HashMap<String, String>? = null,
    val promotion: List<Promotion> = emptyList(),
    val empresa: String = "",
    val abrepronto: Abrepronto? = null,
    val paymentMethods: PaymentMethods? = null,
    var bromatologia: String? = "",
    val filterAll: Boolean = false,
    val favid: String = ""
) : Parcelable {

    // Each read of this property writes to the object's own var fields, so even a plain read of
    // sanitized changes the object.
    val sanitized: Place get() {

        // Both null and empty end up as an empty string, so for example a null discount reads back
        // as "" afterwards.
        if (discount.isNullOrEmpty())
            discount = ""

        if (bromatologia.isNullOrEmpty())
            bromatologia = ""

        if (image.isNullOrEmpty())
            image = ""

        // Whatever Bar.sanitized returns replaces bar.
        bar = bar.sanitized

        // This returns the same reference, so every other holder of it sees the changed fields
        // too.
        return this
    }
}
