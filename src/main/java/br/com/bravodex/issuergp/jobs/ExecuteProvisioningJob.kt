/*
 * Provisions a card to the Tap and Pay wallet through push tokenization. execute runs inside
 * afterCheckWalletState, fetches the opaque payment card for the receipt id from the service, then
 * builds a PushTokenizeRequest from ProvisionInfo plus the response bytes and hands it to
 * client.pushTokenize with the provider's activity. Any failure, including a service-side
 * exception, is turned into an IssuerGPException, logged, and reported through the provider's
 * error handlers.
 */
package br.com.bravodex.issuergp.jobs

import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.providers.ProvisioningProvider
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError
import br.com.bravodex.issuergp.util.extensions.mapToTapAndPay
import br.com.bravodex.issuergp.util.extensions.mapToTapAndPlay
import br.com.bravodex.issuergp.validators.afterCheckWalletState
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest

class ExecuteProvisioningJob(
    private val pushReceiptId: String,
    private val provisionInfo: ProvisionInfo,
    private val instCode: String,
    private val provider: ProvisioningProvider
) : Job<Any>() {
    /**
     * These delegates read the provider's members only on first use, which happens inside the
     * service callback rather than at construction.
     */
    private val client by lazy { provider.client }
    private val logger by lazy { provider.logger }
    private val service by lazy { provider.service }
    private val activity by lazy { provider.activity }

    override fun execute() {
        afterCheckWalletState(provider) {
            service.getOpcByReceiptId(pushReceiptId, provisionInfo, instCode) { exception, response ->
                runCatching {
                    // Rethrowing sends service errors through the same onFailure mapping and
                    // reporting as request-building errors.
                    if (exception != null) throw exception

                    val pushRequest = PushTokenizeRequest.Builder()
                        .setDisplayName(provisionInfo.displayName)
                        .setLastDigits(provisionInfo.lastDigits)
                        .setNetwork(provisionInfo.cardNetwork.mapToTapAndPay())
                        .setTokenServiceProvider(provisionInfo.tokenServiceProvider.mapToTapAndPay())
                        .setOpaquePaymentCard(response.toByteArray())
                        .setUserAddress(provisionInfo.userAddress.mapToTapAndPlay())
                        .build()

                    // 12832 is the request code for the push tokenization result
                    client.pushTokenize(activity, pushRequest, 12832)
                }.onFailure { throwable ->
                    val cause = throwable as? IssuerGPException ?: throwable.mapToIssuerGpError()
                    // The safe call skips logging entirely when the provider has no logger.
                    logger?.d(TAG, "Execute Provisioning Result: $cause")
                    // The error callback is only used when no error function is set
                    provider.onError?.also { onError -> onError(cause) }
                        ?: provider.onErrorCallback?.also { onError -> onError.onError(cause) }
                }
            }
        }
    }

    private companion object {
        private val TAG = "ExecuteProvisioningJob"
    }
}
