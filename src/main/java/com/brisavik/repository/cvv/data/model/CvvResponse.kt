package com.brisavik.repository.cvv.data.model

import androidx.annotation.Keep

/** The card's CVV. */
@Keep
data class CvvResponse(val cvv: String)
