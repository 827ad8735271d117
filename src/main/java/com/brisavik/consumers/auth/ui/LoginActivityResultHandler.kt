/*
 * Routes the results of activities started from LoginActivity, choosing one of four behaviors by
 * the action number fixed at construction: action 0 records consent, action 1 completes the
 * authorization-code step of the OpenID login, action 2 fetches user data again, and any other
 * value wipes stored user data and restarts login. For action 1, the AppAuth response in the
 * returned intent updates the auth state shared through JalsadexConnectHelper. It then starts the
 * token exchange, whose outcome goes to the view model's callback, and stores encrypted request
 * values in BrisavikConnectPreferences. Each branch reports back through the activity's finish,
 * error or flow-start methods.
 */
package com.brisavik.consumers.auth.ui

import android.app.Activity
import android.content.Context

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.utils.model.LoginError
import com.brisavik.consumers.analytics.events.ConfigureEventRegistration
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.model.LoginStateUI
import com.brisavik.repository.preferences.ContentStackPreferences
import com.brisavik.repository.preferences.LoginPreferences
import com.brisavik.repository.preferences.SegmentedEntriesPreferences
import com.brisavik.repository.preferences.BrisavikConnectPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.preferences.UserCardsHidePreferences

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.NoClientAuthentication

/**
 * Handles the results of the activities launched from the login screen; [action] selects which one.
 */
class LoginActivityResultHandler(
    private val activity: LoginActivity,
    private val action: Int
) : ActivityResultCallback<ActivityResult> {

    /**
     * Only the fixed action picks the branch; the result supplies just its code and, for action 1,
     * the returned intent.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (action) {
            0 -> {
                // Any code other than RESULT_OK, including cancellation, counts as declined.
                if (result.resultCode == Activity.RESULT_OK) {
                    val preferences = BrisavikUserPreferences(activity.applicationContext)
                    val confirmed = true
                    // Confirmation writes both the confirmed and the accepted flag as true before
                    // the activity's callback runs.
                    preferences.setConfirmed(confirmed)
                    preferences.setAccepted(confirmed)
                    activity.onResultConfirmed()
                } else {
                    activity.onResultDeclined()
                }
            }
            1 -> {
                val resultCode = result.resultCode
                // RESULT_CANCELED (0) only closes the screen, while any other non-OK code, such as
                // RESULT_FIRST_USER (1), finishes with GeneralError.
                if (resultCode != Activity.RESULT_OK) {
                    if (resultCode != Activity.RESULT_CANCELED) {
                        activity.finishWithError(LoginError.GeneralError)
                    } else {
                        activity.finish()
                    }
                } else {
                    val dataIntent = result.data
                    // A RESULT_OK without a data intent falls through every branch, so nothing is
                    // finished, posted or stored.
                    if (dataIntent != null) {
                        val viewModel = activity.viewModel
                        val helper = JalsadexConnectHelper.getInstance(activity)
                        val preferences = BrisavikConnectPreferences(activity)
                        val response = AuthorizationResponse.fromIntent(dataIntent)
                        val exception = AuthorizationException.fromIntent(dataIntent)
                        // Only a parsed response with no exception continues; a returned
                        // exception, or an intent that holds neither, takes the error branch
                        // below.
                        if (exception == null && response != null) {
                            // The shared auth state is created from the stored service
                            // configuration when none exists yet, so the update below has a state
                            // to record the response in.
                            if (helper.authState == null) {
                                val configuration = helper.readServiceConfiguration()
                                helper.authState = AuthState(configuration)
                            }
                            helper.authState?.update(response, exception)
                            // Saving right after the update persists the authorization response
                            // before the token exchange begins.
                            helper.saveAuthState()

                            // Exchange the authorization code for tokens
                            val tokenRequest = response.createTokenExchangeRequest()
                            // The token request is sent with no client authentication and runs
                            // asynchronously, with its result reaching the view model through
                            // tokenCallback, so the writes below proceed without waiting for
                            // tokens.
                            helper.authorizationService.performTokenRequest(
                                tokenRequest,
                                NoClientAuthentication.INSTANCE,
                                viewModel.tokenCallback(helper)
                            )

                            // Keep the request data needed to complete the exchange later
                            val request = response.request

                            // Nullable request fields go through toString, so a missing verifier,
                            // state, scope or nonce is stored as the encrypted text null rather
                            // than skipped; each value gets its own key and its own apply, which
                            // updates memory at once and writes to disk in the background.
                            val codeVerifier = request.codeVerifier.toString()
                            preferences.initPreferences()
                            val codeVerifierEditor = preferences.getPreferences().edit()
                            codeVerifierEditor.putString("SC-cV", EncryptionHelper.encrypt(codeVerifier))
                            codeVerifierEditor.apply()

                            preferences.initPreferences()
                            val clientIdEditor = preferences.getPreferences().edit()
                            clientIdEditor.putString("SC-cI", EncryptionHelper.encrypt(request.clientId))
                            clientIdEditor.apply()

                            val redirectUri = request.redirectUri.toString()
                            preferences.initPreferences()
                            val redirectUriEditor = preferences.getPreferences().edit()
                            redirectUriEditor.putString("SC-rU", EncryptionHelper.encrypt(redirectUri))
                            redirectUriEditor.apply()

                            val state = request.state.toString()
                            preferences.initPreferences()
                            val stateEditor = preferences.getPreferences().edit()
                            stateEditor.putString("SC-s", EncryptionHelper.encrypt(state))
                            stateEditor.apply()

                            val scope = request.scope.toString()
                            preferences.initPreferences()
                            val scopeEditor = preferences.getPreferences().edit()
                            scopeEditor.putString("SC-sp", EncryptionHelper.encrypt(scope))
                            scopeEditor.apply()

                            val nonce = request.nonce.toString()
                            preferences.initPreferences()
                            val nonceEditor = preferences.getPreferences().edit()
                            nonceEditor.putString("SC-n", EncryptionHelper.encrypt(nonce))
                            nonceEditor.apply()
                        } else {
                            // On failure the auth state is saved as it stands, then the view model
                            // shows GeneralError and stops loading; postValue allows this from any
                            // thread.
                            helper.saveAuthState()
                            viewModel.loginState.postValue(LoginStateUI.GeneralError)
                            viewModel.loading.postValue(false)
                        }
                    }
                }
            }
            // The result code is ignored here; user data is fetched again, and the
            // LoginAuthLauncher with action 1 that is handed over calls startLoginFlow when
            // invoked.
            2 -> {
                val viewModel = activity.viewModel
                val helper = JalsadexConnectHelper.getInstance(activity)
                viewModel.fetchUserDataForUpdate(helper, LoginAuthLauncher(activity, 1))
            }
            else -> {
                // Only RESULT_OK resets stored data; any other code just closes the screen.
                if (result.resultCode == Activity.RESULT_OK) {
                    // Clear all stored user data before restarting the login flow
                    ConfigureEventRegistration.logLogout()
                    BrisavikUserPreferences(activity).clearAll()
                    ContentStackPreferences(activity)
                    activity.getSharedPreferences("GENERAL_SETTINGS", Context.MODE_PRIVATE).edit().clear().apply()
                    val cardsPreferences = UserCardsHidePreferences(activity)
                    cardsPreferences.initPreferences()
                    cardsPreferences.getPreferences().edit().clear().apply()
                    BrisavikConnectPreferences(activity).clearAll()
                    val loginPreferences = LoginPreferences(activity)
                    loginPreferences.initPreferences()
                    val editor = loginPreferences.getPreferences().edit()
                    editor.clear()
                    editor.apply()
                    val segmentedPreferences = SegmentedEntriesPreferences(activity)
                    segmentedPreferences.initPreferences()
                    segmentedPreferences.getPreferences().edit().clear().apply()
                    // The restart marker is written as false instead of cleared, so this file
                    // keeps an explicit hasRestarted entry after logout.
                    activity.getSharedPreferences("ERROR_LAUNCHER_INTENT", Context.MODE_PRIVATE).edit()
                        .putBoolean("hasRestarted", false)
                        .apply()
                    // The login flow restarts only after every clear above has been queued with
                    // apply.
                    activity.startLoginFlow()
                } else {
                    activity.finish()
                }
            }
        }
    }
}
