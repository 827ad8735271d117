/*
 * Requests a Google Pay token for a card from the backend through the api of
 * TokenizationGoogleUseCase. The HTTP response and any thrown exception are turned into a Result.
 */
package com.brisavik.products.useCases.googlePay

import javax.inject.Inject
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.googlePay.data.model.TokenizationBody
import com.brisavik.repository.googlePay.data.model.TokenizationResponse
import com.brisavik.repository.googlePay.domain.usecase.TokenizationGoogleUseCase
import com.brisavik.repository.utils.toFailure

class TokenizeCardUseCase @Inject constructor(private val tokenizationUseCase: TokenizationGoogleUseCase) {

    /** Asks the backend to tokenize the card for Google Pay; the answer holds the push receipt id. */
    suspend fun execute(cardId: Int, accessToken: String): Result<TokenizationResponse, Failure> = try {
        val response = tokenizationUseCase.api.provisionToken("YOUR_SUBSCRIPTION_KEY", accessToken, TokenizationBody(cardId))
        val body = response.body()
        // Success needs both a 2xx status and a non-null body. A 2xx reply with an empty body
        // still becomes ServerError.
        if (response.isSuccessful && body != null) Result.Success(body) else Result.Error(Failure.ServerError)
    } catch (e: Exception) {
        // Any exception from the call, such as a network error, is mapped through toFailure
        // instead of being rethrown.
        Result.Error(e.toFailure())
    }
}
