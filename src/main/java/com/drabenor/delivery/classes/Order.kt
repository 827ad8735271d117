/*
 * Holds an order's items, mode, payment method and total as one value. Several delivery fields are
 * nullable and default to empty, and paymentMethod and celular can be reassigned.
 */
package com.drabenor.delivery.classes

import androidx.annotation.Keep
import com.brisavik.repository.database.delivery.entities.OrderProduct

@Keep
data class Order (val orderNotes: String,
                  var mindeliveryprice: String? = "",
                  var dirid: String? = "",
                  val nameseo: String?,
                  var deliverycost: String? = "",
                  val mode: String,
                  val items: List<OrderProduct>,
                  var paymentMethod: String,
                  val total: String,
                  val voucher: Any? = null,
                  val paymentNotes: String = "",
                  var celular: String = "")
