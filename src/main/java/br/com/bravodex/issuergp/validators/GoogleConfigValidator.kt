/*
 * Checks the wallet state by requesting the wallet id from the provider, then either continues
 * with provisioning or reports a failure. On failure the task exception is mapped to an SDK error,
 * the mapped message and the raw code are both logged, and one error is passed to onError, falling
 * back to onErrorCallback when onError is null.
 */
package br.com.bravodex.issuergp.validators

import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.providers.ProvisioningProvider
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

/**
 * @param provider Object with data for provisioning
 * @param onProvision Called if the wallet id task succeeds
 */
fun afterCheckWalletState(
    provider: ProvisioningProvider,
    onProvision: () -> Unit
) {
    provider.getWalletIdUseCase { task: Task<String> ->
        if (task.isSuccessful) {
            onProvision()
        } else {
            val exception = task.exception?.mapToIssuerGpError()
            // Holds the Int status code for an ApiException, otherwise the exception message, or
            // null when the task has no exception.
            val originalCode =
                if (task.exception is ApiException) (task.exception as ApiException).statusCode else task.exception?.message
            provider.logger?.d(
                "afterCheckWalletState",
                "occur an error with code [${exception?.message}]"
            )
            provider.logger?.d(
                "afterCheckWalletState",
                "occur an error with original code [${originalCode}]"
            )
            // Used when mapping gives null or there is no exception, so a caller still receives an
            // error carrying the raw code.
            val throwerException = exception ?: IssuerGPException("internalCode 29: Error on Wallet config: $originalCode")
            provider.onError?.invoke(throwerException) ?: provider.onErrorCallback?.onError(throwerException)
        }
    }
}
