/*
 * Groups order details, mostly as strings, with a boolean status, a nested Restinfo, an integer
 * descontado and a list of RenderItemResponse items.
 */
package com.brisavik.repository.delivery.responses.order

import androidx.annotation.Keep
import com.brisavik.repository.delivery.responses.main.RenderItemResponse

@Keep
data class Data(
        val dirid: String,
        val notas: String,
        val aclaracion: String,
        val tipopago: String,
        val celular: String,
        val modalidad: String,
        val restid: String,
        val status: Boolean,
        val restinfo: Restinfo,
        val descontado: Int,
        val items: List<RenderItemResponse>
)
