/*
 * Groups the fields of a business sign-up request into one immutable value; only email, mobile and
 * name may be null, while every other field, including acceptTerms held as a string, is required.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class ColombiaBusinessSignUpBody(val acceptTerms: String,
                                      val email: String?,
                                      val mobile: String?,
                                      val name: String?,
                                      val nid: String,
                                      val product: String,
                                      val productType: String,
                                      val source: String,
                                      val sub: String,
                                      val type: String,
                                      val typeNid: String)
