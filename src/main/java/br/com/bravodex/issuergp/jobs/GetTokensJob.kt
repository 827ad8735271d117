/*
 * Fetches the Google Pay token list through a use case and reports the outcome to a Callback. On
 * success, each result item is wrapped in a GooglePayToken and passed to onFinish. On failure, the
 * exception is mapped to an issuer error and passed to onError. GetTokensProvider supplies the
 * context, the logger and the use case, and the use case is built from the context by default.
 */
package br.com.bravodex.issuergp.jobs

import android.content.Context
import br.com.bravodex.issuergp.data.model.Callback
import br.com.bravodex.issuergp.data.model.GooglePayToken
import br.com.bravodex.issuergp.usecases.GetGoogleTokensUseCase
import br.com.bravodex.issuergp.util.IGpLog
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError

/**
 * Get Tokens status callback job
 *
 * @property provider
 * @property onResult
 */
internal class GetTokensJob(
    private val provider: GetTokensProvider,
    private val onResult: Callback<List<GooglePayToken>>
) : Job<Unit>() {

    override fun execute() {
        try {
            provider.getGoogleTokensUseCase {
                if (it.isSuccessful) {
                    provider.logger?.d(TAG, "Returned ${it.result.size} tokens")
                    onResult.onFinish(it.result.map { tokenInfo -> GooglePayToken(tokenInfo) })
                } else {
                    // When a failed result carries a null exception, neither onFinish nor onError
                    // is called.
                    it.exception?.mapToIssuerGpError()?.let { error ->
                        provider.logger?.d(TAG, "Get Tokens Exception: ${error.message}")
                        onResult.onError(error)
                    }
                }
            }
        } catch (e: Throwable) {
            // Anything thrown while calling the use case is also mapped and reported through
            // onError.
            e.mapToIssuerGpError().let { error ->
                provider.logger?.d(TAG, "Get Tokens Exception: ${error.message}}")
                onResult.onError(error)
            }
        }
    }

    /**
     * The logger may be null, in which case every log call here is skipped through the safe calls.
     */
    class GetTokensProvider(
        internal val context: Context,
        internal val logger: IGpLog? = IGpLog,
        internal val getGoogleTokensUseCase: GetGoogleTokensUseCase = GetGoogleTokensUseCase(context),
    )

    private companion object {
        private val TAG = "GetTokensJob"
    }
}
