package br.com.bravodex.issuergp.core

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import br.com.bravodex.issuergp.core.IssuerGP.REQUEST_CODE_TOKENIZE
import br.com.bravodex.issuergp.core.IssuerGP.REQUEST_PUSH_TOKENIZE
import br.com.bravodex.issuergp.data.model.ProvisioningResult

/**
 * Extension of [AppCompatActivity] that captures the **provisioning result** returned
 * by Google Pay - both for the in-app tokenize flow (`REQUEST_CODE_TOKENIZE`) and
 * for the push tokenize flow (`REQUEST_PUSH_TOKENIZE`).
 *
 * How to use:
 * - Extend [IssuerGProvisionActivity] instead of [AppCompatActivity] in the Activity
 *   that starts provisioning (the one that calls `IssuerGP.tokenize(...)` or
 *   `IssuerGP.executeProvisioning(...)`).
 * - Implement [onProvisionResult] to react to provisioning completion.
 *
 * Notes:
 * - The returned [ProvisioningResult] is built by [IssuerGPUtil.retrieveProvisioningResult],
 *   which reads the `extra_issuer_token_id` extra from the provisioning intent result.
 * - If the result is not successful, `cardId` will be `null`.
 *
 * @see ProvisioningResult
 * @see IssuerGP
 * @see IssuerGPUtil
 */
abstract class IssuerGProvisionActivity : AppCompatActivity() {
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Super runs first so the base class keeps its own result dispatch. A subclass overriding
        // this method must also call super, or onProvisionResult is never reached.
        super.onActivityResult(requestCode, resultCode, data)

        // Only the two SDK request codes are handled and there is no else branch, so the host's
        // own request codes pass through untouched and must not reuse 12832 or 12833. resultCode
        // is not filtered here, so a cancelled flow still calls onProvisionResult with
        // isProvisioningCompleted false.
        when (requestCode) {
            REQUEST_PUSH_TOKENIZE,
            REQUEST_CODE_TOKENIZE,
            -> onProvisionResult(
                IssuerGPUtil.retrieveProvisioningResult(
                    resultCode,
                    data,
                ),
            )
        }
    }

    /**
     * Called when the provisioning flow (either via in-app tokenize or via the
     * push-initiated flow) returns a result.
     *
     * You receive a [ProvisioningResult] containing:
     * - [ProvisioningResult.isProvisioningCompleted]: `true` when the result was successful;
     *   `false` otherwise (user cancel, error, etc.).
     * - [ProvisioningResult.cardId]: the `extra_issuer_token_id` value on success; otherwise `null`.
     *
     * @param provisioningResult Object describing the outcome of provisioning.
     * @see IssuerGPUtil.retrieveProvisioningResult
     * @see ProvisioningResult
     */
    abstract fun onProvisionResult(
        provisioningResult: ProvisioningResult,
    )
}
