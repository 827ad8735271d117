/*
 * Adds a card to Google Pay through the IssuerGP library, always as a Visa card. execute
 * initialises IssuerGP and checks that it is available. It then asks containsToken whether a token
 * already exists for the card's last digits. On a yes it fetches the token list to confirm a token
 * whose physicalPanLast4 matches; when none matches, or containsToken says no, it calls
 * provisionCard. Results from these callbacks reach the caller by resuming the single coroutine
 * suspended in execute.
 */
package com.brisavik.products.useCases.googlePay

import javax.inject.Inject
import android.app.Activity
import android.content.Context
import android.util.Log
import br.com.bravodex.issuergp.core.IssuerGP
import br.com.bravodex.issuergp.data.model.Callback
import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.GooglePayToken
import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import br.com.bravodex.issuergp.data.model.UserAddress
import com.jalsadex.utils.formats.Result
import com.brisavik.products.model.ProductItem
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Products Feature
class ProvisionCardUseCase @Inject constructor() {
    /**
     * Builds the ProvisionInfo from the card and starts provisioning. The display name is
     * nameOnCard, or empty when null. The last digits are the masked number with every "x"
     * removed, so "xxxxxxxxxxxx1234" gives "1234". The country code is fixed to PE. The lambda
     * wraps the message of whatever IssuerGP passes it in Result.Error.
     */
    fun provisionCard(
        activity: Activity,
        itemCard: ProductItem,
        cardInfo: String,
        callback: (Result<String, String>) -> Unit,
    ) {
        return IssuerGP.executeProvisioning(
            activity,
            "YOUR_ISSUER_ID",
            cardInfo,
            ProvisionInfo
                .Builder()
                .tokenServiceProvider(TokenServiceProvider.VISA)
                .cardNetwork(CardNetwork.VISA)
                .displayName(itemCard.nameOnCard ?: "")
                .lastDigits(itemCard.number.replace("x", ""))
                .userAddress(UserAddress.Builder().countryCode("PE").build())
                .build(),
            {
                // toString on a null message yields the text "null", not an empty string.
                callback(Result.Error(it.message.toString()))
            },
        )
    }

    suspend fun execute(
        context: Context,
        activity: Activity,
        itemCard: ProductItem,
        cardInfo: String,
    ): Result<String, String> {
        // init is called before isAvailable and containsToken, so those calls run on an
        // initialised library.
        IssuerGP.init(context)

        if (!IssuerGP.isAvailable()) {
            // Returns before the coroutine is suspended, so no IssuerGP callback is registered in
            // this case.
            return Result.Error("Google Pay is not available")
        }

        // Derived the same way as in provisionCard, so the existence check and the provisioned
        // card use the same digits.
        val lastDigits = itemCard.number.replace("x", "")

        // A continuation may be resumed only once; a second resume throws IllegalStateException,
        // so each path below must reach resume at most one time.
        return suspendCoroutine { continuation ->
            IssuerGP.containsToken(
                context,
                lastDigits,
                CardNetwork.VISA,
                TokenServiceProvider.VISA,
                object : Callback<Boolean> {
                    override fun onFinish(data: Boolean) {
                        val isTokenAlreadyProvisioned = data
                        // A positive containsToken answer is checked again against the full token
                        // list before reporting the card as already in the wallet.
                        if (isTokenAlreadyProvisioned) {
                            val finalCallback: (Result<String, String>) -> Unit = { result ->
                                continuation.resume(result)
                            }

                            IssuerGP.getTokens(
                                context,
                                object : Callback<List<GooglePayToken>> {
                                    override fun onFinish(data: List<GooglePayToken>) {
                                        val googlePayTokens = data
                                        // Exact string comparison, so any mask character other
                                        // than lowercase "x" left in the number prevents a match.
                                        val findLastTokens = googlePayTokens.filter { it.physicalPanLast4 == lastDigits }
                                        val isTokenProvisioned = findLastTokens.isNotEmpty()

                                        if (isTokenProvisioned) {
                                            // "Wallet" is the success value when a matching token
                                            // is already present, and no provisioning call is
                                            // made.
                                            finalCallback.invoke(Result.Success("Wallet"))
                                        } else {
                                            // The flag said a token exists but none matched the
                                            // last four digits, so provisioning runs.
                                            provisionCard(activity, itemCard, cardInfo, finalCallback)
                                        }
                                    }

                                    override fun onError(throwable: Throwable) {
                                        finalCallback.invoke(Result.Error("Error fetching tokens: ${throwable.message}"))
                                    }
                                },
                            )
                        } else {
                            // No token exists for these digits, so provisioning starts directly.
                            provisionCard(activity, itemCard, cardInfo) {
                                continuation.resume(it)
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        Log.e("ProvisionCardUseCase", "Error checking token existence: ${throwable.message}")
                        // The error is both logged and returned, with the same message text.
                        continuation.resume(Result.Error("Error checking token existence: ${throwable.message}"))
                    }
                },
            )
        }
    }
}
