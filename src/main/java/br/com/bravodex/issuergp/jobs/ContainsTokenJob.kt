/*
 * Asks the Tap and Pay client whether a card, identified by its last four PAN digits, network and
 * token service provider, is already tokenized, and reports the answer through a Callback. execute
 * builds the request and returns at once, and the answer arrives later in the task's completion
 * listener. Errors thrown while building or submitting the request, and failed tasks that carry an
 * exception, are mapped to IssuerGpError, logged and passed to onError.
 */
package br.com.bravodex.issuergp.jobs

import android.content.Context
import br.com.bravodex.issuergp.data.model.Callback
import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import br.com.bravodex.issuergp.util.IGpLog
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError
import br.com.bravodex.issuergp.util.extensions.mapToTapAndPay
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest

internal class ContainsTokenJob(
    private val panLast4: String,
    private val cardNetwork: CardNetwork,
    private val tokenServiceProvider: TokenServiceProvider,
    private val provider: ContainsTokenProvider,
    internal val onResult: Callback<Boolean>
) : Job<Any>() {

    /**
     * The client is taken from the provider only on first use, when execute runs.
     */
    private val client by lazy {
        provider.client
    }

    private companion object {
        private const val TAG = "ContainsTokenJob"
    }

    /**
     * The result is the task returned by addOnCompleteListener, or Unit after a thrown error, so
     * the declared type is Any.
     */
    override fun execute(): Any =
        try {
            IsTokenizedRequest.Builder()
                .setIdentifier(panLast4)
                .setNetwork(cardNetwork.mapToTapAndPay())
                .setTokenServiceProvider(tokenServiceProvider.mapToTapAndPay())
                .build()
                .let { request ->
                    client.isTokenized(request).addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            onResult.onFinish(task.result)
                        } else {
                            // A failed task without an exception is ignored
                            task.exception?.let { error ->
                                val issuerGpError = error.mapToIssuerGpError()
                                provider.logger.d(TAG, "Contains Tokens Exception: $issuerGpError")
                                onResult.onError(issuerGpError)
                            }
                        }
                    }
                }
        } catch (error: Throwable) {
            // This covers failures before any task exists, such as mapping the network or building
            // the request.
            val issuerGpError = error.mapToIssuerGpError()
            provider.logger.d(TAG, "Contains Tokens Result: $issuerGpError")
            onResult.onError(issuerGpError)
            Unit
        }

    internal class ContainsTokenProvider(
        val context: Context,
        val logger: IGpLog = IGpLog,
        val client: TapAndPayClient = TapAndPay.getClient(context)
    )
}
