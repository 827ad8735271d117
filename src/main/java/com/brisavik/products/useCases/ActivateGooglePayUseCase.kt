/*
 * Activates a product card for Google Pay in three steps: refresh an access token, tokenize the
 * card with that token, then provision the card using the push receipt id from tokenization. If a
 * step returns an Error, the chain stops and that error comes back as a String. Any exception
 * thrown along the way is caught and returned as an Error holding its message.
 */
package com.brisavik.products.useCases

import javax.inject.Inject
import android.app.Activity
import android.content.Context
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.products.model.ProductItem
import com.brisavik.products.useCases.googlePay.ProvisionCardUseCase
import com.brisavik.products.useCases.googlePay.TokenizeCardUseCase
import com.brisavik.products.useCases.googlePay.UpdateAccessTokenUseCase
import com.brisavik.repository.googlePay.data.model.TokenizationResponse

class ActivateGooglePayUseCase @Inject constructor(
    private val updateAccessTokenUseCase: UpdateAccessTokenUseCase,
    private val tokenizeCardUseCase: TokenizeCardUseCase,
    private val provisionCardUseCase: ProvisionCardUseCase
) {
    suspend operator fun invoke(context: Context, activity: Activity, productItem: ProductItem): Result<String, String> {
        try {

            val accessTokenResult = updateAccessTokenUseCase()

            if (accessTokenResult is Result.Error) {
                return Result.Error(accessTokenResult.value)
            }
            val accessToken = (accessTokenResult as Result.Success<String, String>).value

            // A non-numeric product id makes toInt throw NumberFormatException, which the catch
            // below turns into an Error.
            val cardId = productItem.id.toInt()
            val tokenizationResult = tokenizeCardUseCase.execute(cardId, accessToken)

            if (tokenizationResult is Result.Error) {
                // The tokenization error type is Failure, so toString converts it to text.
                return Result.Error(tokenizationResult.value.toString())
            }
            val pushReceiptId =
                (tokenizationResult as Result.Success<TokenizationResponse, Failure>).value.pushReceiptId

            return provisionCardUseCase.execute(context, activity, productItem, pushReceiptId)
        } catch (e: Exception) {
            return Result.Error(e.message ?: "")
        }
    }
}
