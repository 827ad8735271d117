/*
 * Guards SDK entry points: valid() logs the status and throws IssuerGPException with MESSAGE_ERROR
 * when the provider is not initialized.
 */
package br.com.bravodex.issuergp.validators

import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.providers.IssuerGpProvider
import br.com.bravodex.issuergp.util.IGpLog

class SdkInitializerValidator(
    private val provider: IssuerGpProvider = IssuerGpProvider,
    private val logger: IGpLog? = IGpLog
) : ValidatorIssuerGooglePay() {

    override fun valid() {
        if (!provider.isInitialized()) {
            logger?.d(TAG, "Sdk Initialized Status: ${provider.isInitialized()}")
            throw IssuerGPException(MESSAGE_ERROR)
        }
    }

    companion object {
        private const val TAG = "SdkInitializerValidator"
        const val MESSAGE_ERROR = "Module [IssuerGP] was not initialized! Please call init()"
    }
}
