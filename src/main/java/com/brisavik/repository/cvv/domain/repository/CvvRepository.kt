/*
 * Contract for reading a card's CVV with a token: the CvvResponse, or a Failure.
 */
package com.brisavik.repository.cvv.domain.repository

import com.brisavik.repository.cvv.data.model.CvvResponse
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

interface CvvRepository {
    suspend fun getCvv(token: String, cardNumber: String): Result<CvvResponse, Failure>
}
