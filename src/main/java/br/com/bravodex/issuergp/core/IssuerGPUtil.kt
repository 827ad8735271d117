package br.com.bravodex.issuergp.core

import android.app.Activity
import android.content.Intent

import br.com.bravodex.issuergp.data.model.ProvisioningResult

/**
 * Utility used by host applications to inspect provisioning results.
 *
 * Typical use:
 * - Call this method when overriding `onActivityResult(requestCode, resultCode, data)`
 *   to map Google Pay's result into a strongly-typed [ProvisioningResult].
 *
 * @see IssuerGP
 * @see ProvisioningResult
 */
object IssuerGPUtil {
    /**
     * Maps the Activity result returned by Google Pay into a high-level [ProvisioningResult].
     *
     * Behavior:
     * - If the intent is present and the result code is [android.app.Activity.RESULT_OK],
     *   returns a success with the `extra_issuer_token_id` extra as `cardId`.
     * - In all other cases (null intent, user canceled, error), returns a result
     *   with `wasSuccessful = false` and `tokenId = null`.
     *
     * @param resultCode The result code returned by Google Pay
     *   (`Activity.RESULT_OK`, `Activity.RESULT_CANCELED`, etc.).
     * @param data The result [Intent], which may include extras like `extra_issuer_token_id`.
     * @return A [ProvisioningResult] describing the outcome of the operation.
     *
     * @see ProvisioningResult
     * @see IssuerGP.REQUEST_CODE_TOKENIZE
     * @see IssuerGP.REQUEST_PUSH_TOKENIZE
     */
    fun retrieveProvisioningResult(resultCode: Int, data: Intent?): ProvisioningResult {
        // The intent is kept only when resultCode is RESULT_OK, and a null intent or any other
        // code falls through to the not-completed result. RESULT_OK with an intent lacking
        // extra_issuer_token_id still yields wasSuccessful = true with tokenId = null,
        // since getStringExtra returns null for a missing key.
        return data?.takeIf {
            resultCode == Activity.RESULT_OK
        }?.let { intent ->
            ProvisioningResult(
                wasSuccessful = true,
                tokenId = intent.getStringExtra("extra_issuer_token_id"),
            )
        } ?: ProvisioningResult(wasSuccessful = false)
    }
}
