/*
 * Holds one home carousel entry's image, text, action and link; Spanish placeholder defaults fill
 * any field a caller omits.
 */
package com.brisavik.home.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeCarouselItem(
    var uid: String = "0",
    var imageUrl: String?,
    var title: String = "Sin Titulo",
    var description: String = "Sin Descripcion",
    var action: String? = "Sin Accion",
    var type: String? = "Sin Tipo",
    var url: String?
) : Serializable
