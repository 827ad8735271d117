/*
 * Drives sign-in and sign-out through an OpenID provider and picks the flow from the launch
 * extras. A "key" of "login" shows the biometric prompt when the "SU-hFP" preference is set, and
 * otherwise starts the authorization request. A "key" of "logout" sends an AppAuth end-session
 * request, and no extras at all opens a web page in a Custom Tab. Each step that leaves the app
 * comes back through an activity-result launcher, which passes the returned URI to LoginViewModel,
 * routes to the country login activity, or finishes with RESULT_CANCELED and a LoginError.
 */
package com.brisavik.consumers.auth.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalsadex.utils.biometric.BiometricValidator
import com.jalsadex.utils.biometric.BiometricValidatorImpl
import com.jalsadex.utils.model.LoginError
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.R
import com.brisavik.consumers.auth.viewmodel.LoginViewModel
import com.brisavik.home.HomeActivity
import com.brisavik.repository.isChile
import com.brisavik.repository.isColombia
import com.brisavik.repository.isMexico
import com.brisavik.repository.isPanama
import com.brisavik.repository.isPeru
import com.brisavik.repository.isUruguay
import com.brisavik.repository.preferences.BrisavikUserPreferences
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import net.openid.appauth.AuthorizationService
import net.openid.appauth.EndSessionRequest

@Suppress("DEPRECATION")
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), BiometricValidator {

    /**
     * Set at the start of onCreate; the launcher callbacks that use it can only run after that.
     */
    lateinit var viewModel: LoginViewModel
    /**
     * This activity implements BiometricValidator by forwarding to this instance.
     */
    private val biometricValidator: BiometricValidatorImpl = BiometricValidatorImpl()

    /**
     * Read from the launch extras and only consulted in resetLoginPreferences.
     */
    private var bioRequired: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Each LiveData gets its own LoginResultHandler, told apart by the index 0, 1 or 2.
        viewModel.loginState.observe(this, LoginResultHandler(this, 0)::invoke)
        viewModel.userInfo.observe(this, LoginResultHandler(this, 1)::invoke)
        viewModel.userId.observe(this, LoginResultHandler(this, 2)::invoke)
        val i = intent
        i.extras?.let {
            val secureLogin = it.getString("key")
            bioRequired = it.getBoolean("bioRequired", false)
            // A missing "key" gives null, and null.equals returns false, so extras with neither
            // value start no flow.
            if (secureLogin.equals("login")) {
                val prefs = BrisavikUserPreferences(this)
                prefs.initPrefs()
                // When "SU-hFP" is set, the user must pass the biometric prompt first; otherwise
                // the authorization intent goes straight to authLauncher.
                if (prefs.getSharedPref().getBoolean(
                        "SU-hFP",
                        false
                    )
                )
                    validateBiometrics()
                else
                    JalsadexConnectHelper.getInstance(this).authorize { authIntent ->
                        authLauncher.launch(authIntent)
                    }
            } else if (secureLogin.equals("logout")) {

                // The auth state and service configuration are reloaded from storage so the
                // end-session request uses the saved ID token.
                val connectHelper = JalsadexConnectHelper.getInstance(this)
                connectHelper.authState = connectHelper.loadAuthState()
                connectHelper.serviceConfiguration = connectHelper.readServiceConfiguration()
                val idToken = connectHelper.authState?.idToken
                val configuration = connectHelper.serviceConfiguration
                // Both the configuration and the ID token are required; if either is missing,
                // nothing is launched and the activity just shows its layout.
                val endSessionRequest = if (configuration != null && idToken != null) {
                    EndSessionRequest.Builder(configuration)
                        .setIdTokenHint(idToken)
                        .setPostLogoutRedirectUri(Uri.parse("com.brisavik.consumers.colombia://oidc/logout"))
                        .build()
                } else null
                val authService = AuthorizationService(this)
                if (endSessionRequest != null) {
                    try {
                        // Throws ActivityNotFoundException when no app on the device can handle
                        // the end-session intent.
                        logoutLauncher.launch(authService.getEndSessionRequestIntent(endSessionRequest))
                    } catch (exception: ActivityNotFoundException) {
                        finishWithError(LoginError.GeneralError)
                    }
                }
                // Dispose is called only after the intent has been built and handed to the
                // launcher.
                authService.dispose()
            }
        } ?: run {
            // With no extras, the page at baseUrl plus "/am/co" opens in a Custom Tab ("co"
            // lowercased stays "co").
            val builder = CustomTabsIntent.Builder()

            val customTabsIntent = builder.build()
            val connectHelper = JalsadexConnectHelper.getInstance(this)
            val url =
                connectHelper.baseUrl + "/am/${"co".lowercase(Locale.ROOT)}"
            customTabsIntent.intent.data =
                Uri.parse(url)
            // The tab is started for a result rather than with launchUrl, so that browserLauncher
            // receives whatever it returns.
            browserLauncher.launch(customTabsIntent.intent)
        }
        // The layout is set only after the chosen flow has already been started.
        setContentView(R.layout.activity_login)
    }

    /**
     * Registration has to happen before the activity reaches STARTED, so every launcher is a
     * property initialised at construction. This one gets the result of the screen-lock fallback
     * passed to the biometric prompt.
     */
    private val authenticateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                // Only RESULT_OK continues: with "SU-hFP" set it goes to the country login,
                // otherwise it runs the view model's login. Any other result, or an exception,
                // finishes with GeneralError.
                if (result.resultCode == RESULT_OK) {
                    val prefs = BrisavikUserPreferences(this)
                    prefs.initPrefs()
                    if (prefs.getSharedPref().getBoolean(
                            "SU-hFP",
                            false
                        )
                    ) {
                        launchCountryLogin()
                    } else viewModel.login(
                        JalsadexConnectHelper.getInstance(this),
                        authLauncher
                    )
                } else {
                    finishWithError(LoginError.GeneralError)
                }
            } catch (ex: Exception) {
                finishWithError(LoginError.GeneralError)
            }
        }

    private val authLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                // An "EXCEPTION_MESSAGE" extra is taken as a cancel; otherwise the redirect URI
                // goes to the token exchange. A null URI makes the cast throw, and the catch turns
                // that into GeneralError.
                if (result.data?.hasExtra("EXCEPTION_MESSAGE") == true) {
                    Log.d("DX", "CANCELLING")
                    finishWithError(LoginError.GeneralError)
                } else
                    viewModel.performTokenRequest(
                        result.data?.data as Uri,
                        JalsadexConnectHelper.getInstance(this),
                        this
                    )

            } catch (exception: Exception) {
                finishWithError(LoginError.GeneralError)
            }
        }

    private val browserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                // The branches are checked in order. "EXCEPTION_MESSAGE" means an error. RESULT_OK
                // with a URI opens the terms and conditions, and RESULT_OK without one is an
                // error. Any other result code sends the URI to the token exchange.
                if (result.data?.hasExtra("EXCEPTION_MESSAGE") == true) {
                    finishWithError(LoginError.GeneralError)
                } else if (result.resultCode == RESULT_OK) {
                    result.data?.data?.let { viewModel.launchTermsAndConditions(this, it) }
                        ?: run {
                            finishWithError(LoginError.GeneralError)
                        }
                } else
                    viewModel.performTokenRequest(
                        result.data?.data as Uri,
                        JalsadexConnectHelper.getInstance(this),
                        this
                    )

            } catch (exception: Exception) {

                finishWithError(LoginError.GeneralError)
            }
        }

    /** The authorization request started by [startLoginFlow] (see LoginAuthLauncher). */
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginActivityResultHandler(this, 1))

    /** The terms and conditions opened by the view model; accepting them goes on with the login. */
    val confirmLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginActivityResultHandler(this, 0))

    fun startLoginFlow() {
        // The authorize callback runs LoginAuthLauncher with index 0 and does not launch the
        // intent itself.
        JalsadexConnectHelper.getInstance(this).authorize { LoginAuthLauncher(this, 0).invoke() }
    }

    /**
     * Accepting restarts the authorization from the start, while declining finishes with
     * GeneralError.
     */
    fun onResultConfirmed() = startLoginFlow()

    fun onResultDeclined() = finishWithError(LoginError.GeneralError)

    /**
     * Result of the end-session request; anything other than the "EXCEPTION_MESSAGE" extra counts
     * as a completed logout.
     */
    private val logoutLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                if (result.data?.hasExtra("EXCEPTION_MESSAGE") == true) {
                    finishWithError(LoginError.GeneralError)
                } else
                    onRevokeSuccess()

            } catch (exception: Exception) {

                finishWithError(LoginError.GeneralError)
            }
        }

    private fun onRevokeSuccess() {
        resetLoginPreferences()
    }

    /**
     * Shared by a completed logout and a failed biometric prompt. It turns fingerprint login off,
     * and it also clears the accepted flag when biometrics were required or the device has a
     * screen lock.
     */
    private fun resetLoginPreferences() {
        BrisavikUserPreferences(this.applicationContext).setFingerprintEnabled(false)
        if (bioRequired || biometricValidator.isDeviceSecure(this))
            BrisavikUserPreferences(this.applicationContext).setAccepted(false)
        launchCountryLogin()
    }

    private fun launchCountryLogin() {
        // The first matching country wins; Panama and any country not listed here go to
        // CountryVerificationActivity.
        val className = when {
            isColombia() -> "com.brisavik.countryregistration.colombia.ColombiaLoginActivity"
            isUruguay() -> "com.brisavik.countryregistration.uruguay.UruguayLoginActivity"
            isChile() -> "com.brisavik.countryregistration.chile.ChileLoginActivity"
            isPeru() -> "com.brisavik.countryregistration.peru.PeruLoginActivity"
            isMexico() -> "com.brisavik.countryregistration.mexico.MexicoLoginActivity"
            // if it's Panama we'll send to the Verification activity
            else -> "com.brisavik.consumers.auth.ui.CountryVerificationActivity"
        }
        // Class.forName throws ClassNotFoundException when the named activity is not part of the
        // app.
        val intent = Intent(this, Class.forName(className))
        if (isChile()) intent.putExtra("EXTRA_CHILE_LOGIN", "TO_VERIFY")
        // NEW_TASK together with CLEAR_TASK starts the target as the root of a cleared task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun startBiometricValidation(
        fragment: Fragment?,
        activity: AppCompatActivity,
        requiresPin: Boolean,
        requiresAllVerification: Boolean,
        onSucceededOperation: () -> Unit,
        onErrorOperation: () -> Unit,
        launcherAuthenticate: ActivityResultLauncher<*>?,
        subtitle: String,
        requireDialogError: Boolean
    ) {
        // requiresPin is ignored and true is always passed; every other argument is forwarded
        // unchanged.
        biometricValidator.startBiometricValidation(
            fragment,
            activity,
            true,
            requiresAllVerification,
            onSucceededOperation,
            onErrorOperation,
            launcherAuthenticate,
            subtitle,
            requireDialogError
        )
    }

    private fun validateBiometrics() {

        // Shows the biometric validation prompt before going on with the login.
        val subtitle = getSubtitle(this)

        // Both requiresPin and requiresAllVerification are true. authenticateLauncher receives the
        // fallback result, and the subtitle names the user's country.
        startBiometricValidation(
            null,
            this,
            true,
            true,
            ::biometricResponseSuccessfully,
            ::biometricResponseError,
            authenticateLauncher,
            subtitle,
            false
        )
    }

    /**
     * A passed prompt turns on both fingerprint login and the accepted flag before the country
     * login opens.
     */
    private fun biometricResponseSuccessfully() {
        val prefs = BrisavikUserPreferences(applicationContext)
        prefs.setFingerprintEnabled(true)
        prefs.setAccepted(true)
        launchCountryLogin()
    }

    private fun biometricResponseError() {
        resetLoginPreferences()
    }

    fun finishWithError(e: LoginError) {
        val returnIntent = Intent()
        // The error is stored under the key "LoginError", the simple class name, so the caller can
        // read it from the RESULT_CANCELED intent.
        returnIntent.putExtra(LoginError::class.simpleName, e)
        setResult(RESULT_CANCELED, returnIntent)
        finish()
    }

    fun openHomeScreen() {
        val intent = Intent(this, HomeActivity::class.java)
        // The product_id query parameter is copied from this activity's launch URI; it is null
        // when there is no URI or no such parameter.
        val url = this.intent.data
        val productId = url?.getQueryParameter("product_id")
        intent.putExtra("product_id", productId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun getSubtitle(fragment: Activity): String {
        // Panama is checked first, and any country not matched falls back to the Uruguay string.
        return when {
            isPanama() -> fragment.getString(R.string.login_panama)
            isColombia() -> fragment.getString(R.string.login_colombia)
            isPeru() -> fragment.getString(R.string.login_peru)
            isMexico() -> fragment.getString(R.string.login_mexico)
            isChile() -> fragment.getString(R.string.login_chile)
            else -> fragment.getString(R.string.login_uruguay)
        }
    }
}
