/*
 * Drives OAuth2/OIDC sign-in through AppAuth and keeps tokens current. performAuthorization and
 * authorize discover the issuer configuration, build an AuthorizationRequest and launch its intent
 * or hand it back. exchangeAuthorizationCode then gets fresh tokens from the AuthState and saves
 * that state to the encrypted STATE_JSON file. getValidAccessToken and refreshAccessToken read the
 * token body from BrisavikConnectPreferences and call refreshToken when needed. refreshToken
 * shares one cached request among concurrent callers and stores the new body. On HTTP 400 it
 * restarts sign-in through retryAuthentication, which authRetryCount caps.
 */
package com.brisavik.consumers.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import com.jalsadex.utils.cypher.EncryptionHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback
import com.brisavik.consumers.auth.utils.ConnectUtils
import com.brisavik.repository.auth.responses.TokenGeneratedResponse
import com.brisavik.repository.auth.services.UserService
import com.brisavik.repository.isAddressScopeCountry
import com.brisavik.repository.preferences.BrisavikConnectPreferences
import com.brisavik.repository.preferences.BrisavikConnectPreferences.Companion.getTokenBody
import com.brisavik.repository.preferences.BrisavikConnectPreferences.Companion.saveTokenBody
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.preferences.model.BrisavikConnectTokenBody
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Date
import java.util.Scanner
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Singleton
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Singleton helper for OAuth2/OIDC authentication.
 */
@Singleton
class JalsadexConnectHelper(val context: Context) {

    companion object {
        /**
         * Backs getInstance and keeps the context of the first call.
         */
        private var instance: JalsadexConnectHelper? = null

        /**
         * Always the first entry of the resource parameter. performAuthorization appends resources
         * after it, while authorize and both refresh paths send it alone.
         */
        private const val migrationResource = "https://api.provider.example/oav3/"

        /**
         * Builds the default OAuth scope string.
         * When isAddressScopeCountry() = true: "openid email profile phone address"
         * When isAddressScopeCountry() = false: "openid email profile phone" (without address)
         */
        fun defaultScope(): String = if (isAddressScopeCountry()) {
            "openid email profile phone address"
        } else {
            "openid email profile phone"
        }

        /**
         * The first call creates the instance; the context passed on later calls is not used.
         */
        fun getInstance(context: Context): JalsadexConnectHelper {
            if (instance == null) {
                instance = JalsadexConnectHelper(context)
            }
            return instance as JalsadexConnectHelper
        }

        /* Reads the "error" field from the body of an HTTP error response */
        fun extractErrorCode(throwable: Throwable): String? {
            var errorCode: String? = null
            try {
                if (throwable is HttpException) {
                    // peek() reads the body through a view that does not consume the buffered
                    // source, so the body stays readable afterwards.
                    val errorBody = throwable.response()?.errorBody()?.source()?.peek()?.readUtf8()
                    if (errorBody != null) {
                        // With null as the fallback, a body without an "error" field gives null.
                        // For example, {"error":"invalid_grant"} gives "invalid_grant".
                        errorCode = JSONObject(errorBody).optString("error", null)
                    }
                }
            } catch (e: Exception) {
                // A non-JSON body or any other failure is logged, and null is returned.
                Log.e(JalsadexConnectHelper::class.simpleName, e.message ?: "")
            }
            return errorCode
        }
    }

    /**
     * performAuthorization sets this to a new state over the discovered configuration. authorize
     * and exchangeAuthorizationCode load it from STATE_JSON instead, and saveAuthState writes it
     * back.
     */
    var authState: AuthState? = null
    /**
     * Holds the discovery result. While it is null, readServiceConfiguration builds fixed
     * endpoints under baseUrl.
     */
    var serviceConfiguration: AuthorizationServiceConfiguration? = null

    val baseUrl: String = "https://connect.provider.example"

    /**
     * Extra scopes joined with spaces after defaultScope; only performAuthorization reads them.
     */
    var scopes: List<String> = ArrayList()

    /**
     * Extra resources appended after migrationResource; only performAuthorization reads them.
     */
    var resources: List<String> = ArrayList()

    // Authentication retries since the last successful token refresh (max 2 attempts)
    var authRetryCount = 0

    /** The authorization request in flight; its response is read against it. */
    val tokenRef: AtomicReference<AuthorizationRequest?> = AtomicReference()

    /**
     * Launches authorization intents and performs the token refresh in exchangeAuthorizationCode.
     */
    val authorizationService = AuthorizationService(context)

    val connectPreferences = BrisavikConnectPreferences(context)
    val userPreferences = BrisavikUserPreferences(context)
    private val userService = UserService()

    /** Cached in-flight refresh request, shared by callers arriving while it runs. */
    private val refreshSingle = AtomicReference<Single<TokenGeneratedResponse>?>(null)

    /** Set while a refresh request is in flight. */
    private val refreshInProgress = AtomicBoolean(false)

    /* Performs full OAuth2/OIDC authorization flow */
    fun performAuthorization(onDeferredAction: () -> Unit) {
        // Example: with the address scope off and scopes [a, b], allScopes becomes "openid email
        // profile phone a b".
        val rawBaseScopes = defaultScope()
        // Dynamic Scopes Integration
        val additionalScopes = if (scopes.isEmpty()) null
        else scopes.joinToString(" ")
        // Append additionalScopes to baseScopes when there are any
        val allScopes = if (additionalScopes != null) {
            "$rawBaseScopes $additionalScopes"
        } else {
            rawBaseScopes
        }

        val migrationResources = resources.joinToString(" ")
        // With resources [x], the result is migrationResource, then a space, then x. An empty list
        // leaves migrationResource alone.
        val allResources = if (migrationResources.isEmpty()) migrationResource
        else "$migrationResource $migrationResources"

        AuthorizationServiceConfiguration.fetchFromIssuer(
            Uri.parse("$baseUrl/op")
        ) { serviceConfig, _ ->
            if (serviceConfig != null) {
                // Any earlier state is replaced by a fresh one for the newly discovered
                // configuration.
                serviceConfiguration = serviceConfig
                authState = AuthState(serviceConfig)

                // The redirect URI is stored encrypted under SC-rU. A blank entry yields an empty
                // URI string.
                val encryptedRedirectUri = connectPreferences.getSharedPref().getString("SC-rU", "")
                val redirectUri = if (encryptedRedirectUri.isNullOrBlank()) "" else EncryptionHelper.decrypt(encryptedRedirectUri)
                val authRequest = AuthorizationRequest.Builder(
                    serviceConfig,
                    connectPreferences.getClientId(),
                    ResponseTypeValues.CODE,
                    Uri.parse(redirectUri)
                )
                    .setScope(allScopes)
                    .setAdditionalParameters(mapOf("resource" to allResources))
                    .build()

                val authIntent = authorizationService.getAuthorizationRequestIntent(authRequest)
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that
                // is not an Activity.
                context.startActivity(authIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            // This runs whether or not discovery succeeded and does not wait for the login to
            // finish. When discovery fails, no intent is launched.
            onDeferredAction()
        }
    }

    /**
     * Builds the login request against the discovered configuration (the fixed endpoints when
     * discovery fails), keeps it in tokenRef and hands its intent to [onIntent].
     */
    fun authorize(onIntent: (Intent) -> Unit) {
        AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse("$baseUrl/op")) { serviceConfig, _ ->
            serviceConfiguration = serviceConfig ?: readServiceConfiguration()
            // The state is read from STATE_JSON rather than built from the configuration just
            // obtained. A new state over serviceConfiguration is used only when nothing is stored.
            authState = loadAuthState()
            val request = AuthorizationRequest.Builder(
                serviceConfiguration!!,
                connectPreferences.getClientId().ifEmpty { "YOUR_CLIENT_ID" },
                ResponseTypeValues.CODE,
                Uri.parse("com.brisavik.consumers.colombia://oidc/callback")
            )
                .setScope(defaultScope())
                .setPrompt("select_account")
                .setAdditionalParameters(mapOf("resource" to migrationResource))
                .build()
            // Replaces any request kept from an earlier call.
            tokenRef.set(request)
            onIntent(authorizationService.getAuthorizationRequestIntent(request))
        }
    }

    /**
     * Retries authorization flow when invalid scope is detected.
     * Limits maximum retries to prevent infinite loops.
     *
     * @param callback The callback to notify of the result
     */
    fun retryAuthentication(callback: ConnectCallback) {
        // Counts 0 and 1 proceed and the third call errors, so two restarts are allowed. The count
        // returns to 0 on getValidAccessToken's refresh success and in
        // UpdateAccessTokenForEsdkCallback.
        if (authRetryCount >= 2) {
            callback.onConnectError(null, "Maximum authentication retries reached. Please try again later.")
            return
        }
        authRetryCount++
        connectPreferences.clearAll()
        // Both stores are cleared before performAuthorization reads SC-rU and the client id from
        // connectPreferences, so those reads see the cleared store.
        userPreferences.clearAll()
        // The callback gets its error as soon as discovery completes, not after the user signs in.
        // A new token is only available to a later call.
        performAuthorization {
            // After authorization flow starts, report that no token is available yet
            callback.onConnectError(null, "Authorization restarted; no token available")
        }
    }

    /**
     * In this class onConnectSuccess delivers the token, and onConnectError delivers an error code
     * and message. Here the id token is returned. With no stored refresh token,
     * onConnectError(null, "") is called without a request.
     */
    fun refreshAccessToken(callback: ConnectCallback) {
        val tokenObject = connectPreferences.getTokenBody()
        
        if (tokenObject != null && !tokenObject.refreshToken.isNullOrBlank()) {
            // Unlike getValidAccessToken, this always refreshes, ignoring the expiry time and
            // SC-fR. It also leaves authRetryCount and SC-fR unchanged.
            refreshToken(
                clientId = connectPreferences.getClientId(),
                clientVersion = connectPreferences.getClientVersion(),
                refreshToken = tokenObject.refreshToken.toString(),
                callback = callback,
                scope = defaultScope(),
                resource = migrationResource,
                returnIdToken = true,
            )
        } else {
            callback.onConnectError(null, "")
        }
    }

    fun readServiceConfiguration(): AuthorizationServiceConfiguration {
        // Returns the cached configuration when set. Otherwise it builds one from fixed paths
        // under baseUrl each time without caching it; the third endpoint is baseUrl itself.
        return serviceConfiguration ?: AuthorizationServiceConfiguration(
            Uri.parse("$baseUrl/op/oidc/auth"),
            Uri.parse("$baseUrl/op/oidc/token"),
            Uri.parse(baseUrl),
            Uri.parse("$baseUrl/op/oidc/session/end")
        )
    }

    fun loadAuthState(): AuthState {
        var state = ""
        try {
            // Any failure here, a missing file included, is printed and leaves state empty.
            val masterKeyAlias = MasterKey.Builder(context.applicationContext)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
            val encryptedFile = EncryptedFile.Builder(
                context,
                File(context.dataDir, "STATE_JSON"),
                masterKeyAlias,
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build()

            val stream = encryptedFile.openFileInput()
            val scanner = Scanner(stream)
            val builder = StringBuilder()
            while (scanner.hasNext()) {
                // Lines are rejoined with the platform separator, so line breaks between JSON
                // tokens stay whitespace.
                builder.append(scanner.nextLine()).append(System.lineSeparator())
            }
            state = builder.toString()
            scanner.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An empty read falls back to a new state over readServiceConfiguration. jsonDeserialize
        // sits outside the try, so a JSONException from stored text reaches the caller.
        return if (state.isNotEmpty()) {
            AuthState.jsonDeserialize(state)
        } else {
            AuthState(readServiceConfiguration())
        }
    }

    /* Refreshes the tokens; callers arriving during a refresh share the in-flight request */
    fun refreshToken(
        clientId: String,
        clientVersion: String,
        refreshToken: String,
        callback: ConnectCallback,
        scope: String,
        resource: String,
        returnIdToken: Boolean,
    ) {
        // A caller arriving during a refresh subscribes to the cached Single instead of sending
        // another request. cache() replays the same single result to it.
        if (refreshInProgress.get()) {
            val existing = refreshSingle.get() ?: return
            existing.subscribe(object : DisposableSingleObserver<TokenGeneratedResponse>() {
                override fun onError(e: Throwable) {
                    callback.onConnectError(extractErrorCode(e), e.message)
                }

                override fun onSuccess(response: TokenGeneratedResponse) {
                    // This path only picks a token from the shared response. Storing the body is
                    // left to the first caller's observer.
                    val token = if (returnIdToken) response.id_token else response.access_token
                    callback.onConnectSuccess(token)
                }
            })
            return
        }
        // Set before the request is built. doFinally clears it after success or error, and later
        // callers then start a fresh request.
        refreshInProgress.set(true)

        // Sends grant type refresh_token on the io scheduler and delivers results on the main
        // thread.
        val single = userService.api.generateToken("refresh_token", clientId, clientVersion, refreshToken, scope, resource)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable ->
                // A rejected refresh falls back to a full authorization
                if (throwable is HttpException && throwable.code() == 400) {
                    // This sits above cache(), so it runs once however many callers subscribe. It
                    // also runs before any subscriber's onError, so authorization has already
                    // restarted, reporting to the first caller's callback, when errors are
                    // delivered.
                    retryAuthentication(callback)
                }
            }
            .doFinally {
                refreshInProgress.set(false)
            }
            .cache()
        // The Single stays here after it completes but is only reused while refreshInProgress is
        // true.
        refreshSingle.set(single)

        // This first subscription makes cache() subscribe upstream, which sends the request.
        single.subscribe(object : DisposableSingleObserver<TokenGeneratedResponse>() {
            override fun onError(e: Throwable) {
                callback.onConnectError(extractErrorCode(e), e.message)
            }

            override fun onSuccess(response: TokenGeneratedResponse) {
                val tokenBody = BrisavikConnectTokenBody(
                    refreshToken = response.refresh_token,
                    idToken = response.id_token,
                    accessToken = response.access_token,
                    accessTokenExpirationTime = try {
                        // Converts expires_in seconds to an absolute time in milliseconds. For
                        // example, now = 1,000,000 and expires_in = 3600 give 4,600,000. If this
                        // throws, 0 is stored, a time already past, so the next
                        // getValidAccessToken refreshes.
                        Date().time + (response.expires_in * 1000)
                    } catch (e: Exception) {
                        0L
                    },
                    resource = response.resource
                )
                connectPreferences.saveTokenBody(tokenBody)

                // refreshAccessToken asks for the id token, and getValidAccessToken asks for the
                // access token.
                val finalToken = if (returnIdToken) response.id_token else response.access_token
                callback.onConnectSuccess(finalToken)
            }
        })
    }

    /** A valid access token and the stored delivery token (SC-DT), through DeliveryTokenCallback. */
    fun getDeliveryToken(callback: ConnectDeliveryCallback) = getValidAccessToken(DeliveryTokenCallback(callback, this))

    /** The same check for callers that only need to know whether a valid token is there. */
    fun getValidAccessToken(onResult: (Boolean?) -> Unit) = getValidAccessToken(object : ConnectCallback {
        // Any error maps to false and any success to true; onResult never receives null from here.
        override fun onConnectError(code: String?, message: String?) = onResult(false)
        override fun onConnectSuccess(token: String?) = onResult(true)
    })

    fun getValidAccessToken(callback: ConnectCallback) {
        val tokenObject = connectPreferences.getTokenBody()

        if (tokenObject != null) {
            if (!tokenObject.refreshToken.isNullOrBlank()) {
                val expirationTime = tokenObject.accessTokenExpirationTime
                // A stored body without an expiration time goes straight to a refresh.
                if (expirationTime != null) {
                    // The stored token is returned only while its expiry is not past and SC-fR is
                    // false. Example: expiry 5,000 at now 4,000 returns it, and the same at now
                    // 6,000 refreshes. UpdateAccessTokenForEsdkCallback sets SC-fR true, which
                    // forces the next call to refresh.
                    if (expirationTime >= Date().time &&
                        !connectPreferences.getSharedPref().getBoolean("SC-fR", false)
                    ) {
                        val accessToken = tokenObject.accessToken
                        if (!accessToken.isNullOrEmpty()) {
                            callback.onConnectSuccess(accessToken)
                            return
                        }
                        // An unexpired entry without an access token ends in an error rather than
                        // a refresh.
                        callback.onConnectError(null, "accessToken is null or empty")
                        return
                    }
                }
                refreshToken(
                    clientId = connectPreferences.getClientId(),
                    clientVersion = connectPreferences.getClientVersion(),
                    refreshToken = tokenObject.refreshToken.toString(),
                    callback = object : ConnectCallback {
                        override fun onConnectError(scode: String?, message: String?) {
                            // invalid_scope is reported too; the rejected refresh has already
                            // restarted authorization.
                            callback.onConnectError(scode, message)
                        }

                        override fun onConnectSuccess(token: String?) {
                            val editor = connectPreferences.getSharedPref().edit()
                            // Clearing SC-fR lets later calls reuse the new token until it
                            // expires.
                            editor.putBoolean("SC-fR", false)
                            editor.apply()

                            // Reset retry count on successful token generation
                            authRetryCount = 0
                            callback.onConnectSuccess(token)
                        }
                    },
                    scope = defaultScope(),
                    resource = migrationResource,
                    returnIdToken = false
                )
            } else {
                callback.onConnectError(null, "tokenObject.refreshToken is null or blank")
            }
        } else {
            callback.onConnectError(null, "getTokenObject is null")
        }
    }

    /* Hands over the access token of the sign-in's state, refreshed first when it has expired */
    fun exchangeAuthorizationCode(callback: ConnectCallback) {
        // A new start of the app reads the stored state back (the fixed endpoint configuration when
        // none is stored).
        if (authState == null) {
            authState = loadAuthState()
        }
        val codeVerifier = connectPreferences.getClientVersion()
        // ensureInitialized precedes each getSharedPref read here, the same order
        // DeliveryTokenCallback keeps.
        connectPreferences.ensureInitialized()
        val encryptedScope = connectPreferences.getSharedPref().getString("SC-sp", "")
        // Blank stored values are read as empty strings.
        val scope = if (encryptedScope.isNullOrBlank()) "" else EncryptionHelper.decrypt(encryptedScope)
        connectPreferences.ensureInitialized()
        val encryptedRedirectUri = connectPreferences.getSharedPref().getString("SC-rU", "")
        val redirectUri = if (encryptedRedirectUri.isNullOrBlank()) "" else EncryptionHelper.decrypt(encryptedRedirectUri)
        val clientId = connectPreferences.getClientId()
        connectPreferences.ensureInitialized()
        val encryptedState = connectPreferences.getSharedPref().getString("SC-s", "")
        val state = if (encryptedState.isNullOrBlank()) "" else EncryptionHelper.decrypt(encryptedState)

        val data = mapOf(
            "code_verifier" to codeVerifier,
            "scope" to scope,
            "redirect_uri" to redirectUri,
            "client_id" to clientId,
            "state" to state,
            "grant_type" to "authorization_code",
        )

        // A refresh takes its client, scope and refresh token from the state: AppAuth refuses the code
        // exchange's parameters (data) in a refresh request.
        authState?.performActionWithFreshTokens(authorizationService) { accessToken, _, ex ->
            if (ex != null) {
                // The AuthorizationException's error and errorDescription become the callback's
                // code and message.
                callback.onConnectError(ex.error, ex.errorDescription)
            } else {
                // The refreshed state is written to STATE_JSON before the token is handed on.
                saveAuthState()
                callback.onConnectSuccess(accessToken)
            }
        }
    }

    fun saveAuthState() {
        val jsonState = authState?.jsonSerializeString() ?: ""
        ConnectUtils.writeEncryptedFile(context, "STATE_JSON", jsonState)
    }

}
