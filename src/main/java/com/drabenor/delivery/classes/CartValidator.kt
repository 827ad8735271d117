/*
 * Holds a quantity, raising zero to one; valid stays true.
 */
package com.drabenor.delivery.classes

class CartValidator(var quantity: Int) {

    val valid: Boolean = true

    init {
        if (this.quantity == 0) {
            this.quantity = 1
        }
    }
}
