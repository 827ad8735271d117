/*
 * Acts as one callback object for six interfaces, carrying up to four captured values into
 * whichever callback it is registered as. Each override casts target, second, third and fourth to
 * the types it needs, and only onCloseClick reads kind. The caller must build it with values that
 * match the callback that will fire, or the first cast throws. The token callback persists tokens
 * and the decoded subject and drives login state. The configuration callback builds an
 * authorization request, or sets a fallback configuration when the fetch failed.
 */
package com.google.firebase.firestore.core

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.auth0.android.jwt.JWT
import com.design.system.components.selection.PLXCheckbox
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Listener
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback
import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.views.custom.UICustomCheckBox
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.robertlevonyan.views.chip.Chip
import com.robertlevonyan.views.chip.OnCloseClickListener
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.model.LoginStateUI
import com.brisavik.consumers.auth.useCases.GetUserFromTokenUseCase
import com.brisavik.consumers.auth.utils.ConnectUtils
import com.brisavik.consumers.auth.viewmodel.LoginViewModel
import com.brisavik.repository.preferences.BrisavikConnectPreferences
import com.brisavik.repository.preferences.model.BrisavikConnectTokenBody
import com.brisavik.transactions.model.FilterTransaction
import com.brisavik.transactions.jalsadex.providers.ProvideJalsadexTransactionsHubUseCaseImp
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService.TokenResponseCallback
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.AuthorizationServiceConfiguration.RetrieveConfigurationCallback
import net.openid.appauth.TokenResponse

class b_2(
    val target: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Listener<User>, Continuation<Any?, Any?>, OTNetworkRequestCallback,
    OnCloseClickListener, RetrieveConfigurationCallback, TokenResponseCallback {
    /**
     * The continuation's result is whatever ConfigFetchHandler.a returns for the three captured
     * values and the completed task.
     */
    override fun then(task: Task<Any?>): Any? {
        return ConfigFetchHandler.a(
            target as ConfigFetchHandler?,
            second as Task<*>?,
            third as Task<*>?,
            fourth as Date?,
            task
        )
    }

    override fun onTokenRequestCompleted(response: TokenResponse?, e: AuthorizationException?) {
        target as LoginViewModel
        val preferences = second as BrisavikConnectPreferences
        val helper = third as JalsadexConnectHelper
        val authResponse = fourth as AuthorizationResponse
        // The token body, auth state and serialized authorization response are saved before the ID
        // token is parsed, so they persist even if parsing fails below.
        if (response != null) {
            preferences.saveToken(BrisavikConnectTokenBody("${response.f}"))
            helper.authState?.update(response, e)
            helper.persistAuthState()
            val serializedResponse = authResponse.jsonSerializeString()
            ConnectUtils.savePreference(helper.context, "AUTH_RESPONSE_PREFS", serializedResponse)
            val idToken = response.e
            try {
                // Any exception thrown below is caught, and every failure reports a general
                // error.
                target.setIdToken(JWT(idToken!!))
                // The auth state gets a second update, this time with no exception, once the token
                // has parsed.
                helper.authState?.update(response, null)
                val userInfo = GetUserFromTokenUseCase.getUser(idToken)
                // With no user info or no sub, toString() yields the text "null", and that text is
                // what gets encrypted and stored.
                val subject = userInfo?.sub.toString()
                val userPreferences = helper.userPreferences
                userPreferences.checkInitialized()
                val editor = userPreferences.sharedPreferences().edit()
                editor.putString("SU-s", EncryptionHelper.encrypt(subject))
                // commit() writes synchronously, so the encrypted subject is stored before the
                // user id is published.
                editor.commit()
                target.userId.l(userInfo?.sub)
                // Without user info the flow ends with userNotFound set and processing cleared;
                // the loading state is left as it was.
                if (userInfo != null) {
                    target.onUserInfoReceived(userInfo)
                } else {
                    target.userNotFound.l(true)
                    target.isProcessing.l(false)
                }
            } catch (error: Exception) {
                target.loginState.i(LoginStateUI.GeneralError)
                target.loadingState.i(false)
            }
        } else if (e == AuthorizationException.GeneralErrors.h) {
            target.loginState.i(LoginStateUI.IdTokenValidationError)
            target.loadingState.i(false)
        } else {
            target.loginState.i(LoginStateUI.GeneralError)
            target.loadingState.i(false)
        }
    }

    override fun onFetchConfigurationCompleted(e: AuthorizationServiceConfiguration?, e1: AuthorizationException?) {
        target as JalsadexConnectHelper
        val resource = third as String?
        val theme = fourth as () -> Unit
        // e is the fetched configuration and e1 the fetch failure; when both are null, the earlier
        // configuration stays in place.
        if (e != null) {
            target.serviceConfiguration = e
            val builder = AuthorizationRequest.Builder(
                target.serviceConfiguration,
                Uri.parse("com.example.consumers.colombia://oidc/callback")
            ).apply {
                b(second as String?)
                // The select_account prompt asks the provider to show an account chooser, and each
                // request gets a new random UUID nonce.
                setPrompt("select_account")
                setNonce(UUID.randomUUID().toString())
                setAdditionalParameters(mapOf("resource" to resource))
            }
            // The built request is handed over only in this branch; the error branch sets no
            // request.
            target.authorizationService.set(builder.build())
        } else if (e1 != null) {

            // The fallback endpoints append the auth and token paths to baseUrl, and the remaining
            // two endpoints stay null.
            val stepConfig = AuthorizationServiceConfiguration(
                Uri.parse("${target.baseUrl}/op/oidc/auth"),
                Uri.parse("${target.baseUrl}/op/oidc/token"),
                null,
                null
            )

            target.serviceConfiguration = stepConfig
        }
        // On every outcome, the auth state is reloaded and the callback invoked, after the
        // configuration has been decided.
        target.authState = target.loadAuthState()
        theme.invoke()
    }

    override fun onValue(value: User?) {
        // Hands the user, along with the captured client, flag, task source and queue, to
        // FirestoreClient.q.
        FirestoreClient.q(
            target as FirestoreClient,
            second as AtomicBoolean,
            third as TaskCompletionSource<*>,
            fourth as AsyncQueue,
            value
        )
    }

    override fun onCloseClick(view: View) {
        when (kind) {
            3 -> {
                target as Chip
                second as UICustomCheckBox
                third as ArrayList<*>
                fourth as TextView
                target.hide()
                second.box.isChecked = false
                // Items must be PLXCheckbox or the cast throws. For example, with three boxes and
                // none checked the text view is shown; with one checked it is hidden.
                val selected = third.filter { item -> (item as PLXCheckbox).checked }
                if (selected.isEmpty()) {
                    fourth.show()
                } else {
                    fourth.hide()
                }
            }
            else -> {
                val function = target as (FilterTransaction) -> Unit
                second as FilterTransaction
                third as ProvideJalsadexTransactionsHubUseCaseImp
                fourth as Chip
                // The filter callback runs before the chip is removed from the recycler view.
                function.invoke(second)
                third.binding.transactionsRecyclerView.removeView(fourth)
            }
        }
    }

    override fun onCompletion(success: Boolean) {
        target as com.lansano.otpublishers.headless.Internal.Network.e_2
        // A successful completion does nothing; only a failure calls target.e with the three
        // captured strings, false and null.
        if (!success) {
            target.e(second as String?, third as String?, fourth as String?, false, null)
        }
    }
}
