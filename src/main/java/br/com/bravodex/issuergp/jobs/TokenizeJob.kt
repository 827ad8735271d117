/*
 * Asks the Tap and Pay client to tokenize a card, but only inside the block that
 * afterCheckWalletState runs for the provider. The provision info's token service provider and
 * card network are mapped to Tap and Pay values first. Any throwable from the call is caught and
 * handed to the provider's error handlers rather than propagated.
 */
package br.com.bravodex.issuergp.jobs

import android.app.Activity
import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.providers.ProvisioningProvider
import br.com.bravodex.issuergp.util.IGpLog
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError
import br.com.bravodex.issuergp.util.extensions.mapToTapAndPay
import br.com.bravodex.issuergp.validators.afterCheckWalletState
import com.google.android.gms.tapandpay.TapAndPayClient

internal class TokenizeJob(
    private val tokenReferenceId: String,
    private val provisionInfo: ProvisionInfo,
    private val provider: ProvisioningProvider
) : Job<Any>() {

    /**
     * Lazy, so the provider's client, logger and activity are read on first use in execute, not at
     * construction.
     */
    private val client: TapAndPayClient by lazy { provider.client }
    private val logger: IGpLog? by lazy { provider.logger }
    private val activity: Activity by lazy { provider.activity }

    override fun execute() {
        afterCheckWalletState(provider) {
            try {
                client.tokenize(
                    activity,
                    tokenReferenceId,
                    provisionInfo.tokenServiceProvider.mapToTapAndPay(),
                    provisionInfo.displayName,
                    provisionInfo.cardNetwork.mapToTapAndPay(),
                    12833
                )
            } catch (e: Throwable) {
                val error = e.mapToIssuerGpError()
                logger?.d(TAG, "Get Tokens Result: $error")
                // The onError lambda is tried first; onErrorCallback runs only when onError is
                // null or its call yields null.
                provider.onError?.invoke(e) ?: provider.onErrorCallback?.onError(e)
            }
        }
    }

    private companion object {
        private val TAG = "TokenizeJob"
    }
}
