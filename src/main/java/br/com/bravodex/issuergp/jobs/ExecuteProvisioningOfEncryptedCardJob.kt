/*
 * Pushes an encrypted card into the tap-and-pay wallet as a push-tokenize request. execute calls
 * runProvisioning, which runs its work inside afterCheckWalletState. The service then exchanges
 * the encrypted card for an opaque payment card string, and that string plus the mapped
 * ProvisionInfo fields become the request sent through the provider's client and activity. Any
 * failure is converted to an IssuerGPException, logged, and handed to one of the provider's error
 * handlers.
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

class ExecuteProvisioningOfEncryptedCardJob(
    private val encryptedCard: String,
    private val provisionInfo: ProvisionInfo,
    private val instCode: String,
    private val provider: ProvisioningProvider,
) : Job<Any>() {

    /**
     * Lazy, so each provider value is read on first use rather than at construction.
     */
    private val client
            by lazy { provider.client }

    private val activity
            by lazy { provider.activity }

    private val logger
            by lazy { provider.logger }

    private val service
            by lazy { provider.service }

    companion object {
        val TAG = "ExecuteProvisioningOfEncryptedCardJob"
    }

    /**
     * The returned Unit carries no outcome; failures reach the provider's error handlers instead.
     */
    override fun execute(): Any {
        runProvisioning()
        return Unit
    }

    fun runProvisioning() {
        afterCheckWalletState(provider) {
            service.getOpcByEncryptedCard(encryptedCard, provisionInfo, instCode) { e: Exception?, s: String ->
                runCatching {
                    // Rethrowing here sends service errors through the same mapping and reporting
                    // as failures from building or pushing the request.
                    if (e != null) throw e
                    val pushTokenizeRequest = PushTokenizeRequest.Builder()
                        .setNetwork(provisionInfo.cardNetwork.mapToTapAndPay())
                        .setTokenServiceProvider(provisionInfo.tokenServiceProvider.mapToTapAndPay())
                        .setOpaquePaymentCard(s.toByteArray())
                        .setUserAddress(provisionInfo.userAddress.mapToTapAndPlay())
                        .setDisplayName(provisionInfo.displayName)
                        .setLastDigits(provisionInfo.lastDigits)
                        .build()
                    // 12832 is the request code the activity result is delivered with
                    client.pushTokenize(
                        activity,
                        pushTokenizeRequest,
                        12832
                    )
                }.onFailure { exception ->
                    val error = when (exception) {
                        is IssuerGPException -> exception
                        else -> exception.mapToIssuerGpError()
                    }
                    // A null message is logged as an empty string.
                    logger?.e(TAG, error.message.orEmpty(), error)
                    logger?.d(TAG, "Execute Provisioning Of Encrypted Card Result: $error")
                    // The onError lambda wins: onErrorCallback is used only when onError is null,
                    // so each error reaches at most one handler.
                    val onError = provider.onError
                    if (onError != null) {
                        onError.invoke(error)
                        return@getOpcByEncryptedCard
                    }
                    provider.onErrorCallback?.onError(error)
                    return@getOpcByEncryptedCard
                }
            }
        }
    }
}
