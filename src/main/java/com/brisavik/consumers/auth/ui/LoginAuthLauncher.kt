/*
 * Starts the browser step of the authorization-code login, or for any non-zero action simply calls
 * startLoginFlow. Action 0 takes the AuthorizationRequest held in the helper's tokenRef and, when
 * isResourceRequired is true, adds a resource both to its URI and to its additional parameters. It
 * then builds a Custom Tabs intent and launches the AppAuth authorization intent through the
 * activity's settingsLauncher. A missing value at any step, or no activity able to open the
 * intent, ends the activity with GeneralError.
 */
package com.brisavik.consumers.auth.ui

import android.content.ActivityNotFoundException

import com.jalsadex.utils.model.LoginError
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.isResourceRequired
import net.openid.appauth.AuthorizationRequest

/**
 * Action 0 starts the authorization request, any other action continues the login flow.
 */
class LoginAuthLauncher(
    private val activity: LoginActivity,
    private val action: Int
) : Function0<Unit> {

    override fun invoke() {
        when (action) {
            0 -> {
                // With nothing in tokenRef there is no request to send, so login ends with
                // GeneralError before any URI is built.
                if (com.brisavik.consumers.auth.JalsadexConnectHelper.getInstance(activity).tokenRef.get() == null) {
                    activity.finishWithError(LoginError.GeneralError)
                } else {
                    val authRequestSpec = com.brisavik.consumers.auth.JalsadexConnectHelper.getInstance(activity).tokenRef.get()
                    val authRequest = authRequestSpec?.toUri()?.let { uri ->
                        if (isResourceRequired()) {
                            // Rebuild the query and append the resource parameter
                            uri.buildUpon().run {
                                // getQueryParameter returns only the first value of a name, so
                                // repeated parameters collapse; for example a=1&a=2 becomes a=1
                                // before the resource is appended.
                                clearQuery()
                                uri.queryParameterNames.forEach {
                                    appendQueryParameter(it, uri.getQueryParameter(it))
                                }
                                // If the query already held a resource, it keeps its first value
                                // and this adds a second, so getQueryParameters later yields both,
                                // joined by a space.
                                appendQueryParameter(
                                    "resource",
                                    "https://services.example/api/"
                                )
                                build()
                            }
                        } else {
                            uri
                        }
                    }

                    if (authRequest != null) {
                        // The Custom Tabs builder is given the final request URI, including any
                        // appended resource.
                        val customTabsIntent =
                            JalsadexConnectHelper.getInstance(activity).authorizationService
                                .createCustomTabsIntentBuilder(authRequest)
                        // tokenRef is read again here, and a null at this point also ends with
                        // GeneralError. The browser is sent to the request's own address, so a
                        // required resource goes into the request: the resources of authRequest,
                        // space-separated as performAuthorization sends several.
                        val request = JalsadexConnectHelper.getInstance(activity).tokenRef.get()?.let { stored ->
                            if (!isResourceRequired()) stored
                            else AuthorizationRequest.jsonDeserialize(stored.jsonSerialize().apply {
                                getJSONObject("additionalParameters").put("resource", authRequest.getQueryParameters("resource").joinToString(" "))
                            })
                        }
                        if (request != null) {
                            // A device with no activity able to handle the authorization intent
                            // throws ActivityNotFoundException, which becomes GeneralError.
                            try {
                                val authIntent = JalsadexConnectHelper.getInstance(activity).authorizationService
                                    .getAuthorizationRequestIntent(request, customTabsIntent.build())
                                // The authorization intent goes through settingsLauncher, so the
                                // browser's result arrives at the callback registered for that
                                // launcher.
                                activity.settingsLauncher.launch(authIntent)
                            } catch (ignored: ActivityNotFoundException) {
                                activity.finishWithError(LoginError.GeneralError)
                            }
                        } else {
                            activity.finishWithError(LoginError.GeneralError)
                        }
                    } else {
                        activity.finishWithError(LoginError.GeneralError)
                    }
                }
            }
            else -> activity.startLoginFlow()
        }
    }
}
