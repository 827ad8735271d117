package br.com.bravodex.issuergp.core.internal

import android.app.Activity
import android.app.Application
import android.content.Context

import br.com.bravodex.issuergp.data.model.Callback
import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.GooglePayToken
import br.com.bravodex.issuergp.data.model.OnErrorCallback
import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import br.com.bravodex.issuergp.jobs.ContainsTokenJob
import br.com.bravodex.issuergp.jobs.ExecuteProvisioningJob
import br.com.bravodex.issuergp.jobs.ExecuteProvisioningOfEncryptedCardJob
import br.com.bravodex.issuergp.jobs.GetTokensJob
import br.com.bravodex.issuergp.jobs.IsAvailableJob
import br.com.bravodex.issuergp.jobs.IsAvailableProvider
import br.com.bravodex.issuergp.jobs.TokenizeJob
import br.com.bravodex.issuergp.providers.IssuerGpInstance
import br.com.bravodex.issuergp.providers.IssuerGpProvider
import br.com.bravodex.issuergp.providers.ProvisioningProvider
import br.com.bravodex.issuergp.validators.SdkInitializerValidator

internal class IssuerGPInternal {

    /**
     * Starts the module. The bind with provider of this module is done
     *
     * This method makes possible call the next methods of this module
     *
     * @param context Activity or Application context
     */
    fun init(context: Context) {
        // Always bind the provider to the application context
        val appContext = if (context is Application) {
            // An Application is already the process-wide context and is used as is.
            context
        } else {
            // Any other context, such as an Activity, is swapped for its application context, so
            // the stored instance never holds an Activity past its lifetime.
            context.applicationContext
        }

        // Every method below except isAvailable attaches SdkInitializerValidator before running
        // its job.
        IssuerGpProvider.initializeIssuerGp(IssuerGpInstance(appContext))
    }


    /**
     * Check if device supports the google implementation with issuer.
     *
     * If this method returns `true`, is possible make the provisioning flow in the device.
     *
     * @return If device supports Google Pay or not
     */
    fun isAvailable(): Boolean {
        // No SdkInitializerValidator is attached here, unlike the other methods, and a new job and
        // provider are built on each call.
        return IsAvailableJob(IsAvailableProvider()).execute()
    }

    /**
     * Check if the panLast4 is already added in a token
     *
     * @param context Activity or Application context
     * @param panLast4 Last four digits of the card
     * @param cardNetwork Card network (VISA MASTERCARD)
     * @param tokenServiceProvider Token Server Provider
     * @param onResult Callback reached after the result of ContainsTokenJob
     */
    fun containsToken(
        context: Context,
        panLast4: String,
        cardNetwork: CardNetwork,
        tokenServiceProvider: TokenServiceProvider,
        onResult: Callback<Boolean>
    ) {
        val provider = ContainsTokenJob.ContainsTokenProvider(context)

        // Nothing in this method catches, so an exception from validation or execution reaches the
        // caller rather than onResult.
        val job = ContainsTokenJob(
            panLast4 = panLast4,
            cardNetwork = cardNetwork,
            tokenServiceProvider = tokenServiceProvider,
            provider = provider,
            onResult = onResult
        )
            .addValidatorAndExec(SdkInitializerValidator())
        job.execute()
    }

    /**
     * Tokenize one card in the Google Pay
     *
     * @param activity Activity context
     * @param tokenReferenceId TokenReferenceId of the card
     * @param provisionInfo Info about provision
     * @param onError Error callback reached when some error occurs
     */
    fun tokenize(
        activity: Activity,
        tokenReferenceId: String,
        provisionInfo: ProvisionInfo,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // Only the lambda is passed here; this flow takes no OnErrorCallback.
        val provider = ProvisioningProvider(
            activity = activity,
            onError = onError
        )

        // Anything thrown while validating or executing goes to onError instead of the caller.
        // When onError is null, the exception is dropped without any report.
        try {
            TokenizeJob(
                tokenReferenceId = tokenReferenceId,
                provisionInfo = provisionInfo,
                provider = provider
            )
                .addValidator(SdkInitializerValidator())
                .valid()
                .execute()
        } catch (throwable: Throwable) {
            onError?.invoke(throwable)
        }
    }

    /**
     * Tokenize one card in the Google Pay
     *
     * @param activity Activity context
     * @param instCode Issuer indentification
     * @param encryptedCard EncryptedCard string
     * @param provisionInfo Info about provision
     * @param onErrorCallback reached when some error occurs
     * @param onError Error callback reached when some error occurs
     */
    fun executeProvisioningOfEncryptedCard(
        activity: Activity,
        instCode: String,
        encryptedCard: String,
        provisionInfo: ProvisionInfo,
        onErrorCallback: OnErrorCallback? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {

        val provider = ProvisioningProvider(
            activity = activity,
            onErrorCallback = onErrorCallback,
            onError = onError
        )

        // Anything thrown while validating or executing is reported here rather than rethrown. If
        // both callbacks are null, it is dropped without any report.
        try {
            ExecuteProvisioningOfEncryptedCardJob(
                encryptedCard = encryptedCard,
                provisionInfo = provisionInfo,
                instCode = instCode,
                provider = provider
            )
                .addValidator(SdkInitializerValidator())
                .valid()
                .execute()
        } catch (throwable: Throwable) {
            // Both callbacks fire when both are given, lambda first, so a caller registering both
            // receives each error twice.
            onError?.invoke(throwable)
            onErrorCallback?.onError(throwable)
        }
    }

    /**
     * Starts the provisioning flow to add one card
     *
     * @param activity Activity context
     * @param instCode Issuer indentification
     * @param pushReceiptId PushReceiptID that Android device receives
     * @param provisionInfo Info about provision
     * @param onErrorInterface reached when some error occurs
     * @param onError Error callback reached when some error occurs
     */
    fun executeProvisioning(
        activity: Activity,
        instCode: String,
        pushReceiptId: String,
        provisionInfo: ProvisionInfo,
        onErrorInterface: OnErrorCallback? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {

        val provider = ProvisioningProvider(
            activity = activity,
            onErrorCallback = onErrorInterface,
            onError = onError
        )

        // This follows the same error routing as executeProvisioningOfEncryptedCard. Both
        // callbacks are optional and each non-null one is invoked once per caught error.
        try {
            ExecuteProvisioningJob(
                pushReceiptId = pushReceiptId,
                provisionInfo = provisionInfo,
                instCode = instCode,
                provider = provider
            )
                .addValidator(SdkInitializerValidator())
                .valid()
                .execute()
        } catch (e: Throwable) {
            onError?.invoke(e)
            onErrorInterface?.onError(e)
        }
    }

    /**
     * Get tokens of user's Google Play
     *
     * @param context Activity or Application context
     * @param onResult Callback reached after the result of GetTokensJob
     */
    fun getTokens(
        context: Context,
        onResult: Callback<List<GooglePayToken>>
    ) {
        val getTokensProvider = GetTokensJob.GetTokensProvider(context)
        // As in containsToken, nothing catches here, so exceptions reach the caller instead of
        // onResult.
        GetTokensJob(getTokensProvider, onResult)
            .addValidatorAndExec(SdkInitializerValidator())
            .execute()
    }
}
