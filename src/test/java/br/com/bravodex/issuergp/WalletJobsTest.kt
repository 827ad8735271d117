/*
 * Exercises the wallet jobs under Robolectric against the TapAndPay client. A token lookup made
 * before the module is initialized throws IssuerGPException. Once IssuerGpProvider has an
 * instance, the lookups see what pushTokenize put into the wallet. A tokenize that throws reaches
 * the provisioning provider's error callback. Jobs answer through callbacks, so the test idles the
 * main looper after each job before reading its Result. The first test depends on its order:
 * refused, then initialized, then looked up.
 */
package br.com.bravodex.issuergp

import android.app.Activity
import android.app.Application
import android.os.Looper
import br.com.bravodex.issuergp.data.model.Callback
import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.GooglePayToken
import br.com.bravodex.issuergp.data.model.OnErrorCallback
import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import br.com.bravodex.issuergp.data.model.TokenStatus
import br.com.bravodex.issuergp.data.model.UserAddress
import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.jobs.ContainsTokenJob
import br.com.bravodex.issuergp.jobs.GetTokensJob
import br.com.bravodex.issuergp.jobs.IsAvailableJob
import br.com.bravodex.issuergp.jobs.IsAvailableProvider
import br.com.bravodex.issuergp.jobs.TokenizeJob
import br.com.bravodex.issuergp.providers.IssuerGpInstance
import br.com.bravodex.issuergp.providers.IssuerGpProvider
import br.com.bravodex.issuergp.providers.ProvisioningProvider
import br.com.bravodex.issuergp.util.extensions.mapToTapAndPay
import br.com.bravodex.issuergp.validators.SdkInitializerValidator
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletJobsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Callback that keeps whatever the job last handed it. Both fields stay null until the job
     * calls back, so reading value before the looper is idled gives null rather than an answer.
     */
    private class Result<T> : Callback<T> {
        var value: T? = null
        var error: Throwable? = null
        override fun onError(throwable: Throwable) { error = throwable }
        override fun onFinish(data: T) { value = data }
    }

    /**
     * Runs ContainsTokenJob for a VISA card with these last four digits, behind
     * SdkInitializerValidator, then drains the main looper so the callback has filled result. When
     * the module is not initialized the call throws instead of calling back, and the exception
     * leaves this helper.
     */
    private fun containsToken(last4: String): Result<Boolean> {
        val result = Result<Boolean>()
        ContainsTokenJob(last4, CardNetwork.VISA, TokenServiceProvider.VISA, ContainsTokenJob.ContainsTokenProvider(context), result)
            .addValidatorAndExec(SdkInitializerValidator())
            .execute()
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun walletJobsNeedTheModuleAndSeeTheWalletsTokens() {
        // The refusal must be thrown, not reported through onError: runCatching only sees a thrown
        // exception, and an onError would leave refused null.
        val refused = runCatching { containsToken("4242") }.exceptionOrNull()
        assertTrue(refused is IssuerGPException)

        // From here on the module is initialized, so IsAvailableJob reports true and the
        // still-empty wallet holds no token ending in 4242.
        IssuerGpProvider.initializeIssuerGp(IssuerGpInstance(context))
        assertTrue(IsAvailableJob(IsAvailableProvider()).execute())
        assertEquals(false, containsToken("4242").value)

        // Puts a VISA token ending in 4242 into the wallet through the same TapAndPay client, with
        // a null activity and request code 1. The lookup right after it must then answer true, so
        // ContainsTokenJob has to read the wallet that this client writes to.
        TapAndPay.getClient(context).pushTokenize(null, PushTokenizeRequest.Builder()
            .setNetwork(CardNetwork.VISA.mapToTapAndPay())
            .setTokenServiceProvider(TokenServiceProvider.VISA.mapToTapAndPay())
            .setDisplayName("Visa")
            .setLastDigits("4242")
            .build(), 1)
        assertEquals(true, containsToken("4242").value)

        // GetTokensJob lists the wallet. single() fails unless exactly one token is there. Its
        // network and status come back as the module's own CardNetwork.VISA and
        // TokenStatus.ACTIVE.
        val tokens = Result<List<GooglePayToken>>()
        GetTokensJob(GetTokensJob.GetTokensProvider(context), tokens).execute()
        shadowOf(Looper.getMainLooper()).idle()
        val token = tokens.value!!.single()
        assertEquals("4242", token.physicalPanLast4)
        assertEquals(CardNetwork.VISA, token.cardNetwork)
        assertEquals(TokenStatus.ACTIVE, token.tokenState)
    }

    @Test
    fun aTokenizeThatFailsReachesTheErrorCallback() {
        val failure = IllegalStateException("wallet unavailable")
        // A client whose tokenize always throws the one failure instance. The assertion compares
        // by equality, so TokenizeJob must hand that same exception to onErrorCallback rather than
        // a wrapper around it.
        val client = object : TapAndPayClient() {
            override fun tokenize(activity: Activity?, issuerTokenId: String?, tokenServiceProvider: Int, displayName: String?,
                network: Int, requestCode: Int) { throw failure }
        }
        var reported: Throwable? = null
        val provider = ProvisioningProvider(Robolectric.buildActivity(Activity::class.java).get(), client = client,
            onErrorCallback = object : OnErrorCallback { override fun onError(throwable: Throwable) { reported = throwable } })
        val info = ProvisionInfo.Builder().tokenServiceProvider(TokenServiceProvider.VISA).cardNetwork(CardNetwork.VISA)
            .userAddress(UserAddress.Builder().build()).build()
        // "token-1" is the issuer token id passed to tokenize. The empty UserAddress builder is
        // enough for ProvisionInfo to build.
        TokenizeJob("token-1", info, provider).execute()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(failure, reported)
    }
}
