/*
 * Body for getUserInfo, whose type defaults to "1" unless the caller passes another value.
 */
package com.brisavik.repository.addcard.data.model.request

data class MexUserInfoRequest(val type: String = "1")
