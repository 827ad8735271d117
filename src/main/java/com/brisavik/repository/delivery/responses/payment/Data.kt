/*
 * Holds a payment authorization payload; ErrorMessage is untyped, nullable and defaults to null.
 */
package com.brisavik.repository.delivery.responses.payment

import androidx.annotation.Keep

@Keep
data class Data(
    val Authorization: String,
    val Url: String,
    val ResultCode: Long,
    val ErrorMessage:Any?=null
)
