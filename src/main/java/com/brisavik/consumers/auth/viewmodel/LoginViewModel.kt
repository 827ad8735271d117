/*
 * Runs an authorization-code sign-in through AppAuth and publishes its progress and result as
 * LiveData for the login screen. login starts authorization, and the activity hands the redirect
 * Uri to performTokenRequest, which exchanges the code on the helper's AuthorizationService.
 * tokenCallback then stores the tokens, checks the ID token with validateIdToken and passes the
 * decoded user to updateUserInfo. fetchUserDataForUpdate reaches the same updateUserInfo through
 * FetchUserDataForUpdate. The helper's tokenRef and authState are shared between calls, so
 * performTokenRequest must follow an authorize call that filled tokenRef.
 */
package com.brisavik.consumers.auth.viewmodel

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.auth0.android.jwt.JWT
import com.jalsadex.utils.auth.ConnectUrlProvider
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.consumers.auth.model.LoginStateUI
import com.brisavik.consumers.auth.ui.LoginActivity
import com.brisavik.consumers.auth.useCases.GetUserFromTokenUseCase
import com.brisavik.consumers.notifications.PushNotificationsTelnoTecHelper
import com.brisavik.repository.auth.responses.UserInfoConnectResponse
import com.brisavik.repository.auth.services.CountryVerificationService
import com.brisavik.repository.auth.services.UserService
import com.telnotec.sdk.TelnoTec
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.observers.DisposableSingleObserver
import com.brisavik.repository.preferences.BrisavikConnectPreferences.Companion.saveTokenBody
import com.brisavik.repository.preferences.model.BrisavikConnectTokenBody
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import java.util.Date
import javax.inject.Inject

/**
 * Hilt builds this class through an empty constructor, so both services are created here rather
 * than injected.
 */
@HiltViewModel
class LoginViewModel @Inject constructor() : ViewModel() {

    internal val userServiceLazy: Lazy<UserService> = lazy { UserService() }
    internal val countryServiceLazy: Lazy<CountryVerificationService> = lazy { CountryVerificationService() }
    private val userService = UserService()
    private val countryVerificationService = CountryVerificationService()

    val authState = MutableLiveData<Any>()
    /**
     * The token flow sets this to true when the code exchange starts and to false on each return
     * path of tokenCallback.
     */
    val loadingState = MutableLiveData<Any>()
    /**
     * Returns the same LiveData object as loadingState, so observers of either name see the same
     * values.
     */
    val loading get() = loadingState
    val loginState = MutableLiveData<LoginStateUI>()
    /**
     * Gets the decoded user's sub, or null when the ID token could not be decoded into a user.
     */
    val userId = MutableLiveData<String?>()
    val userName = MutableLiveData<String>()
    val userInfo = MutableLiveData<UserInfoConnectResponse>()
    val logoutState = MutableLiveData<Any>()
    val tokenState = MutableLiveData<Any>()
    val connectUrlProvider = ConnectUrlProvider()

    /**
     * Uses LiveData.setValue, so it must be called on the main thread.
     */
    fun updateUserInfo(userInfoResult: UserInfoConnectResponse) {
        userInfo.setValue(userInfoResult)
        // A missing given name is published as an empty string rather than null.
        userName.setValue(userInfoResult.given_name ?: "")
        val email = userInfoResult.email
        val name = userInfoResult.given_name ?: " ${userInfoResult.family_name}"
        val sub = userInfoResult.sub
        // A failure in setUserId is only logged, so the two tags below are still added.
        try { TelnoTec.setUserId(email) } catch (exception: Exception) {
            exception.localizedMessage?.let { Log.d("PNH", it) }
        }
        PushNotificationsTelnoTecHelper.addTag("Name", name)
        PushNotificationsTelnoTecHelper.addTag("BrisavikConnectID", sub)
    }

    /** Starts the authorization request; its result comes back through [launcher]. */
    fun login(helper: JalsadexConnectHelper, launcher: ActivityResultLauncher<Intent>) {
        // authorize hands back the Intent to start, and its result reaches the activity through
        // the launcher.
        helper.authorize { launcher.launch(it) }
    }

    /** Opens the terms at [uri]; their result comes back to the activity's confirmation launcher. */
    fun launchTermsAndConditions(activity: LoginActivity, uri: Uri) {
        activity.confirmLauncher.launch(Intent(Intent.ACTION_VIEW, uri))
    }

    /** Refreshes the access token; a token carrying user data updates [userInfo], else [fallback] runs. */
    fun fetchUserDataForUpdate(helper: JalsadexConnectHelper, fallback: () -> Unit) {
        helper.getValidAccessToken(FetchUserDataForUpdate(fallback, this))
    }

    /**
     * Exchanges the authorization code of the redirect [uri] (answering the request kept in tokenRef)
     * for tokens, stores them, validates the ID token and posts the user it names.
     */
    fun performTokenRequest(uri: Uri, helper: JalsadexConnectHelper, activity: LoginActivity) {
        // The non-null assertion throws if tokenRef is empty, which happens when no authorize call
        // stored a request first.
        val response = AuthorizationResponse.Builder(helper.tokenRef.get()!!).fromUri(uri).build()
        // Loads the stored auth state when the in-memory one is missing, for example after the
        // process was recreated.
        if (helper.authState == null) helper.authState = helper.loadAuthState()
        // Records the authorization response before the exchange, so the saved state follows the
        // whole flow.
        helper.authState?.update(response, null)
        loadingState.value = true
        helper.authorizationService.performTokenRequest(response.createTokenExchangeRequest(), tokenCallback(helper))
    }

    /**
     * Stores the tokens of a finished code exchange, validates the ID token and posts the user it
     * names, or the login error.
     */
    fun tokenCallback(helper: JalsadexConnectHelper) = AuthorizationService.TokenResponseCallback { tokenResponse, exception ->
        helper.authState?.update(tokenResponse, exception)
        // The state is saved even when the exchange failed, because update has already recorded
        // the exception.
        helper.saveAuthState()
        val idToken = tokenResponse?.idToken
        // A missing response and a response without an ID token both end in GeneralError.
        if (tokenResponse == null || idToken == null) {
            loginState.value = LoginStateUI.GeneralError
            loadingState.value = false
            return@TokenResponseCallback
        }
        // A missing access-token expiration time is stored as 0.
        helper.connectPreferences.saveTokenBody(
            BrisavikConnectTokenBody(
                refreshToken = tokenResponse.refreshToken,
                idToken = idToken,
                accessToken = tokenResponse.accessToken,
                accessTokenExpirationTime = tokenResponse.accessTokenExpirationTime ?: 0L
            )
        )
        try {
            // Any validation failure becomes InvalidIdToken, and nothing is decoded or published.
            validateIdToken(JWT(idToken))
        } catch (error: AuthorizationException) {
            loginState.value = LoginStateUI.InvalidIdToken
            loadingState.value = false
            return@TokenResponseCallback
        }
        val user = GetUserFromTokenUseCase.decodeUserInfo(idToken)
        userId.value = user?.sub
        // When the token cannot be decoded into a user, userId has already been set to null and
        // the state becomes GeneralError.
        if (user != null) updateUserInfo(user) else loginState.value = LoginStateUI.GeneralError
        loadingState.value = false
    }

    /**
     * Checks the issuer, then the audience, then the expiry, and throws an
     * ID_TOKEN_VALIDATION_ERROR at the first check that fails.
     */
    @Throws(AuthorizationException::class)
    fun validateIdToken(jwt: JWT) {
        // Validate issuer
        if (jwt.issuer != "https://connect.example/op") {
            throw AuthorizationException.fromTemplate(
                AuthorizationException.GeneralErrors.ID_TOKEN_VALIDATION_ERROR,
                Exception("Issuer mismatch")
            )
        }

        // Validate audience: the first entry must be this client
        val audience = jwt.audience
        // Only the first audience entry counts: an audience of [other, YOUR_CLIENT_ID] fails, and
        // so does a missing or empty one.
        if (audience.isNullOrEmpty() || audience[0] != "YOUR_CLIENT_ID") {
            throw AuthorizationException.fromTemplate(
                AuthorizationException.GeneralErrors.ID_TOKEN_VALIDATION_ERROR,
                Exception("Invalid audience")
            )
        }

        // Validate expiration
        val expiresAt = jwt.expiresAt?.time
        val currentDate = Date().time
        // The comparison is strict, so expiresAt 1000 passes at time 1000 and fails at 1001. A
        // token with no exp claim is rejected.
        if (expiresAt == null || expiresAt < currentDate) {
            throw AuthorizationException.fromTemplate(
                AuthorizationException.GeneralErrors.ID_TOKEN_VALIDATION_ERROR,
                Exception("IdToken expired")
            )
        }
    }

    /**
     * Ignores success and logs the error message, or an empty string when the message is null.
     */
    class UpdateUserLBO : DisposableSingleObserver<Unit>() {
        override fun onSuccess(result: Unit) {}
        override fun onError(e: Throwable) {
            Log.e(LoginViewModel::class.java.simpleName, e.message ?: "")
        }
    }

    /**
     * Behaves like UpdateUserLBO: success is ignored and errors are logged under this view model's
     * class name.
     */
    class UpdateUserCountryProfile : DisposableSingleObserver<Unit>() {
        override fun onSuccess(result: Unit) {}
        override fun onError(e: Throwable) {
            Log.e(LoginViewModel::class.java.simpleName, e.message ?: "")
        }
    }

    class UpdateAccessTokenAndProfile : ConnectCallback {
        /**
         * Connect errors are ignored here.
         */
        override fun onConnectError(code: String?, message: String?) {}
        override fun onConnectSuccess(token: String?) {
            if (token != null) {
                throw NullPointerException()
            }
        }
    }

    class UpdateAccessTokenAndLBO : ConnectCallback {

        override fun onConnectError(code: String?, message: String?) {}

        override fun onConnectSuccess(token: String?) {
            if (token != null) {
                throw NullPointerException()
            }
        }
    }
    /**
     * Bridges the helper's token callback to the view model. Each failure path runs fallback once
     * and then stops.
     */
    class FetchUserDataForUpdate(
        private val fallback: () -> Unit,
        private val viewModel: LoginViewModel
    ) : ConnectCallback {

        /**
         * Every connect error, whatever its code, falls back.
         */
        override fun onConnectError(code: String?, message: String?) {
            fallback.invoke()
        }

        override fun onConnectSuccess(token: String?) {
            // Decodes the user from the refreshed token. A token that yields no user runs fallback
            // instead of changing userInfo.
            val userResult = GetUserFromTokenUseCase.decodeUserInfo(token)
            if (userResult == null) {
                fallback.invoke()
                return
            }
            // Updates the user LiveData and push tags in the same way as a fresh login.
            viewModel.updateUserInfo(userResult)
        }
    }
}
