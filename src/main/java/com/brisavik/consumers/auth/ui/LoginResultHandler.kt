/*
 * Applies values produced during login to LoginActivity, with the action number deciding both how
 * the untyped value is cast and what is done with it. Action 0 turns error login states into
 * finishing with a matching LoginError. Action 1 stores the user info response encrypted in
 * BrisavikUserPreferences and opens the home screen. Any other action records the user id in
 * Firebase Analytics and in preferences. A value of the wrong type for the action fails at the
 * cast.
 */
package com.brisavik.consumers.auth.ui

import android.content.Context

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.utils.model.LoginError
import com.brisavik.consumers.auth.model.LoginStateUI
import com.brisavik.repository.auth.responses.UserInfoConnectResponse
import com.brisavik.repository.preferences.HomePreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences

/**
 * Action 0 handles login state changes, action 1 stores the fetched user info,
 * any other action handles the logged in user id.
 */
class LoginResultHandler(
    private val activity: LoginActivity,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // Only GeneralError and InvalidIdToken act; a null value or any other state is
                // ignored.
                when (value as LoginStateUI?) {
                    LoginStateUI.GeneralError -> activity.finishWithError(LoginError.GeneralError)
                    LoginStateUI.InvalidIdToken -> activity.finishWithError(LoginError.IdTokenValidationError)
                    else -> {}
                }
            }
            1 -> {
                val response = value as UserInfoConnectResponse
                val preferences = BrisavikUserPreferences(activity)
                // Every nullable field except email is stored as an encrypted empty string when
                // absent, and each key is committed synchronously one at a time.
                preferences.setUserName(response.given_name ?: "")

                val genderEditor = preferences.getPreferences().edit()
                genderEditor.putString("SU-gE", EncryptionHelper.encrypt(response.gender ?: ""))
                genderEditor.commit()

                val familyNameEditor = preferences.getPreferences().edit()
                familyNameEditor.putString("SU-uFN", EncryptionHelper.encrypt(response.family_name ?: ""))
                familyNameEditor.commit()

                val email = response.email
                val emailEditor = preferences.getPreferences().edit()
                emailEditor.putString("SU-uE", EncryptionHelper.encrypt(email))
                emailEditor.commit()

                val phoneEditor = preferences.getPreferences().edit()
                phoneEditor.putString("SU-pN", EncryptionHelper.encrypt(response.phone_number ?: ""))
                phoneEditor.commit()

                val postalCode = response.address?.postalCode
                val postalCodeEditor = preferences.getPreferences().edit()
                postalCodeEditor.putString("SU-COP", EncryptionHelper.encrypt(postalCode ?: ""))
                postalCodeEditor.commit()

                val birthdateEditor = preferences.getPreferences().edit()
                birthdateEditor.putString("SU-BIRT", EncryptionHelper.encrypt(response.birthdate ?: ""))
                birthdateEditor.commit()

                // Storing the user info also marks the user as accepted.
                preferences.setAccepted(true)

                val sharedPreferences = activity.getSharedPreferences("HOME_PREFERENCES_KEY", Context.MODE_PRIVATE)
                HomePreferences(sharedPreferences)
                val ratingEditor = sharedPreferences.edit()
                // The rating counter is set to 1 rather than incremented, so each login starts it
                // again.
                ratingEditor.putInt("KEY_APP_RATING_DASHBOARD_COUNT", 1)
                ratingEditor.commit()

                // Home opens only after every commit above has returned.
                activity.openHomeScreen()
            }
            else -> {
                // The non-null assertion throws on a null id before any analytics call, so neither
                // events nor preferences are touched in that case.
                val userId = value as String?
                val encryptedUserId = EncryptionHelper.encrypt(userId!!).toString()
                Firebase.analytics.setUserId(encryptedUserId)
                Firebase.analytics.setUserProperty("login_status", "logged in")
                // Two login events are sent per call: this one without the id, and the next with
                // the encrypted id and a cause.
                Firebase.analytics.logEvent("login") {
                    param("method", "Authentication")
                    param("login_status", "logged in")
                }
                Firebase.analytics.logEvent("login") {
                    param("user_id", encryptedUserId)
                    param("method", "Authentication")
                    param("cause", "logged in")
                    param("login_status", "logged in")
                }

                val preferences = BrisavikUserPreferences(activity)
                preferences.initPreferences()
                val editor = preferences.getPreferences().edit()
                // The id is encrypted again for storage, in a call separate from the one whose
                // result went to analytics, and committed synchronously.
                editor.putString("SU-s", EncryptionHelper.encrypt(userId))
                editor.commit()
            }
        }
    }
}
