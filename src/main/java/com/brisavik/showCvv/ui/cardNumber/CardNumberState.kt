/*
 * Models the CVV request as loading, success carrying the CVV, or error.
 */
package com.brisavik.showCvv.ui.cardNumber

import androidx.annotation.Keep

@Keep
sealed class CardNumberState {
  data object Loading : CardNumberState()
  data class GetCvvSuccessfully(val cvv: String) : CardNumberState()
  data object Error : CardNumberState()
}
