/*
 * Holds a status flag plus a nested message carrying parallel lists of service code strings and
 * integer service IDs.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class ChileCardServicesResponse(
   var isRemote: Boolean? = true,

   val status : Boolean,
   val message : ChileMessageResponse
) {
   @Keep
   data class ChileMessageResponse(
      val serviceCode: List<String>,
      val serviceIds: List<Int>
   )
}
