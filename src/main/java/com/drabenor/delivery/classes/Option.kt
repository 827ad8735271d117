/*
 * Represents one product option with its attribute choices and checks the selected quantities
 * against an attached CartValidator. isValid sums quantitySelected over attributesSelected and
 * compares that total with the validator's valid flag and quantity.
 */
package com.drabenor.delivery.classes

import android.os.Parcelable
import com.brisavik.repository.delivery.responses.main.Attribute
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Option(val type: String,
                  val attributes: List<Attribute> = arrayListOf(),
                  var expanded: Boolean = false,
                  val name: String? = "",
                  val meta: String = "",
                  var attributesSelected : MutableList<Attribute> = arrayListOf()) : Parcelable {

    /**
     * This is not parcelled, so it is null after unparcelling, and isValid then returns true.
     */
    @IgnoredOnParcel
    var cartValidator : CartValidator? = null

    fun totalQuantitySelected() = attributesSelected.sumBy { it.quantitySelected }

    fun isValid() : Boolean {
        cartValidator?.run {
            val totalQuantitySelected = totalQuantitySelected()
            if (valid && totalQuantitySelected == 0) {
                return false
            } else if (quantity != totalQuantitySelected) {
                return false
            }

            return true
        }

        return true
    }
}
