package br.com.bravodex.issuergp.core

import android.app.Activity
import android.content.Context

import br.com.bravodex.issuergp.core.internal.IssuerGPInternal
import br.com.bravodex.issuergp.data.model.Callback
import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.GooglePayToken
import br.com.bravodex.issuergp.data.model.OnErrorCallback
import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import br.com.bravodex.issuergp.util.IGpLog
import br.com.bravodex.issuersdk.internal.IssuerSdkLogger

/**
 * Public entry point for the ISSUER SDK (Google Pay integration).
 *
 * This class exposes a *small-surface* API to the host app. Internally it delegates to
 * [IssuerGPInternal].
 *
 * Typical flow:
 * 1) [IssuerGP.init] once.
 * 2) [tokenize] / [executeProvisioning] from an Activity.
 * 3) Receive the result in `onActivityResult(...)` from either [REQUEST_CODE_TOKENIZE] or [REQUEST_PUSH_TOKENIZE].
 * 4) Map the result via [IssuerGPUtil.retrieveProvisioningResult].
 */
object IssuerGP {
    /**
     * Request code for in-app provisioning (tokenize).
     *
     * Host apps must compare this value in `onActivityResult(...)`.
     */
    const val REQUEST_CODE_TOKENIZE: Int = 12833

    /**
     * Request code for push provisioning.
     *
     * Host apps must compare this value in `onActivityResult(...)`.
     */
    const val REQUEST_PUSH_TOKENIZE: Int = 12832

    /**
     * Log tag used by every entry point below, so all wrapper calls log under the same simple
     * class name.
     */
    private val TAG = IssuerGP::class.java.simpleName
    /**
     * Because IssuerGP is a Kotlin object, this single instance lives for the whole process, and
     * init and every later call reach the same IssuerGPInternal.
     */
    private val issuerGp = IssuerGPInternal()

    /**
     * Initializes the SDK.
     *
     * @param context Any Android [Context].
     */
    @JvmStatic
    fun init(context: Context) {
        System.currentTimeMillis()
        System.currentTimeMillis()

        // Nothing here guards against repeated calls, so each call to init is forwarded again to
        // the same internal instance.
        issuerGp.init(context)
    }

    /**
     * Checks whether Google Pay is available on the current device/app.
     *
     * Delegates to [IssuerGPInternal.isAvailable] and returns its result.
     *
     * @return `true` if Google Pay is available.
     */
    @JvmStatic
    fun isAvailable(): Boolean {
        // Each entry point logs before delegating, so the call is recorded even if the internal
        // call throws.
        IGpLog.d(TAG, "isAvailable method call")

        return issuerGp.isAvailable()
    }

    /**
     * Checks whether the card is already present in the user's Google Pay/Wallet.
     *
     * @param context A [Context] (Activity or Application).
     * @param panLast4 The last 4 digits of the card PAN.
     * @param cardNetwork The card network.
     * @param tokenServiceProvider The token service provider.
     * @param onResult Callback invoked with `true` if a token already exists; `false` otherwise.
     *
     */
    @JvmStatic
    fun containsToken(
        context: Context,
        panLast4: String,
        cardNetwork: CardNetwork,
        tokenServiceProvider: TokenServiceProvider,
        onResult: Callback<Boolean>,
    ) {
        IGpLog.d(TAG, "containsToken method call")

        // Arguments pass through unchanged, and panLast4 is not checked for length or digits at
        // this level. The answer arrives only through onResult, never as a return value.
        issuerGp.containsToken(
            context,
            panLast4,
            cardNetwork,
            tokenServiceProvider,
            onResult,
        )
    }

    /**
     * Retrieves all Google Pay tokens already provisioned.
     *
     * @param context A [Context] (Activity or Application).
     * @param onResult Callback invoked with a list of [GooglePayToken].
     *
     * @see GooglePayToken
     */
    @JvmStatic
    fun getTokens(
        context: Context,
        onResult: Callback<List<GooglePayToken>>,
    ) {
        IGpLog.d(TAG, "getTokens method call")

        issuerGp.getTokens(context, onResult)
    }

    /**
     * Starts Google Pay tokenization immediately (in-app provisioning flow).
     *
     * @param activity An Activity.
     * @param tokenReferenceId The reference id used to construct the provision request.
     * @param provisionInfo Provisioning context. See ProvisionInfo.
     *
     * @param onError Callback invoked if provisioning fails.
     *
     */
    @JvmStatic
    fun tokenize(
        activity: Activity,
        tokenReferenceId: String,
        provisionInfo: ProvisionInfo,
        onError: (throwable: Throwable) -> Unit,
    ) {
        IGpLog.d(TAG, "GPTokenize method call")

        // Completion is not reported through onError. Per the flow above, the outcome is read in
        // onActivityResult under REQUEST_CODE_TOKENIZE.
        issuerGp.tokenize(
            activity = activity,
            tokenReferenceId = tokenReferenceId,
            provisionInfo = provisionInfo,
            onError = onError,
        )
    }

    /**
     * Executes Google Pay push provisioning.
     *
     * @param activity An Activity.
     * @param instCode Issuer institution code.
     * @param pushReceiptId Receipt id received from the push flow.
     * @param provisionInfo Provisioning context.
     *
     * @param onError Callback invoked if executing provisioning fails.
     *
     */
    @JvmStatic
    fun executeProvisioning(
        activity: Activity,
        instCode: String,
        pushReceiptId: String,
        provisionInfo: ProvisionInfo,
        onError: (throwable: Throwable) -> Unit,
    ) {
        IGpLog.d(TAG, "executeProvisioning method call")

        // The outcome of this flow arrives in onActivityResult under REQUEST_PUSH_TOKENIZE, not
        // through onError.
        issuerGp.executeProvisioning(
            activity = activity,
            instCode = instCode,
            pushReceiptId = pushReceiptId,
            provisionInfo = provisionInfo,
            onError = onError,
        )
    }

    /**
     * Same as [executeProvisioning], but accepting an [OnErrorCallback] for errors.
     *
     * @param activity An Activity.
     * @param instCode Issuer institution code.
     * @param pushReceiptId Receipt id received from the push flow.
     * @param provisionInfo Provisioning context.
     *
     * @param onError Callback invoked if executing provisioning fails.
     *
     */
    @JvmStatic
    fun executeProvisioning(
        activity: Activity,
        instCode: String,
        pushReceiptId: String,
        provisionInfo: ProvisionInfo,
        onError: OnErrorCallback,
    ) {
        // Both executeProvisioning overloads log the same message, so logs alone do not show which
        // one was called.
        IGpLog.d(TAG, "executeProvisioning method call")

        // Arguments are positional here. instCode and pushReceiptId are both Strings, so swapping
        // them would still compile and send the receipt id as the institution code. Keep this
        // order in step with the internal signature.
        issuerGp.executeProvisioning(
            activity,
            instCode,
            pushReceiptId,
            provisionInfo,
            onError,
        )
    }

    /**
     * Starts Google Pay tokenization using an *encrypted* card payload.
     *
     * @param activity An Activity.
     * @param instCode Issuer institution code.
     * @param encryptedCard The encrypted card payload.
     * @param provisionInfo Provisioning context.
     *
     * @param onError Callback invoked if provisioning fails.
     *
     */
    @JvmStatic
    fun executeProvisioningOfEncryptedCard(
        activity: Activity,
        instCode: String,
        encryptedCard: String,
        provisionInfo: ProvisionInfo,
        onError: (throwable: Throwable) -> Unit,
    ) {
        IGpLog.d(TAG, "executeProvisioningOfEncryptedCard method call")

        issuerGp.executeProvisioningOfEncryptedCard(
            activity = activity,
            instCode = instCode,
            encryptedCard = encryptedCard,
            provisionInfo = provisionInfo,
            onError = onError,
        )
    }

    /**
     * [OnErrorCallback] variant of [executeProvisioningOfEncryptedCard].
     *
     * @param activity An Activity.
     * @param instCode Issuer institution code.
     * @param encryptedCard The encrypted card payload.
     * @param provisionInfo Provisioning context.
     *
     * @param onError Callback invoked if provisioning fails.
     *
     */
    @JvmStatic
    fun executeProvisioningOfEncryptedCard(
        activity: Activity,
        instCode: String,
        encryptedCard: String,
        provisionInfo: ProvisionInfo,
        onError: OnErrorCallback,
    ) {
        IGpLog.d(TAG, "executeProvisioningOfEncryptedCard method call")

        // Positional call: instCode and encryptedCard are both Strings, so their order must match
        // the internal signature or the two values would be silently swapped.
        issuerGp.executeProvisioningOfEncryptedCard(
            activity,
            instCode,
            encryptedCard,
            provisionInfo,
            onError,
        )
    }
}
