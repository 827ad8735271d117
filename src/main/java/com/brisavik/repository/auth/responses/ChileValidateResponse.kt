/*
 * Carries one validated flag and a nullable isRemote flag that defaults to true.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class ChileValidateResponse(

   var isRemote: Boolean? = true,

   val validated : Boolean)
