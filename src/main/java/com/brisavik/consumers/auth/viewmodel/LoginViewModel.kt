package com.brisavik.consumers.auth.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.auth0.android.jwt.JWT
import com.jalsadex.utils.auth.ConnectUrlProvider
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.consumers.auth.useCases.GetUserFromTokenUseCase
import com.brisavik.consumers.notifications.PushNotificationsTelnoTecHelper
import com.brisavik.repository.auth.responses.UserInfoConnectResponse
import com.brisavik.repository.auth.services.CountryVerificationService
import com.brisavik.repository.auth.services.UserService
import com.telnotec.sdk.TelnoTec
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.observers.DisposableSingleObserver
import net.openid.appauth.AuthorizationException
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor() : ViewModel() {

    internal val userServiceLazy: Lazy<UserService> = lazy { UserService() }
    internal val countryServiceLazy: Lazy<CountryVerificationService> = lazy { CountryVerificationService() }
    private val userService = UserService()
    private val countryVerificationService = CountryVerificationService()

    val authState = MutableLiveData<Any>()
    private val loadingState = MutableLiveData<Any>()
    val userName = MutableLiveData<String>()
    val userInfo = MutableLiveData<UserInfoConnectResponse>()
    val logoutState = MutableLiveData<Any>()
    val tokenState = MutableLiveData<Any>()
    val connectUrlProvider = ConnectUrlProvider()

    fun updateUserInfo(userInfoResult: UserInfoConnectResponse) {
        userInfo.setValue(userInfoResult)
        userName.setValue(userInfoResult.given_name ?: "")
        val email = userInfoResult.email
        val name = userInfoResult.given_name ?: " ${userInfoResult.family_name}"
        val sub = userInfoResult.sub
        try { TelnoTec.setUserId(email) } catch (exception: Exception) {
            exception.localizedMessage?.let { Log.d("PNH", it) }
        }
        PushNotificationsTelnoTecHelper.addTag("Name", name)
        PushNotificationsTelnoTecHelper.addTag("BrisavikConnectID", sub)
    }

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
        if (audience.isNullOrEmpty() || audience[0] != "YOUR_CLIENT_ID") {
            throw AuthorizationException.fromTemplate(
                AuthorizationException.GeneralErrors.ID_TOKEN_VALIDATION_ERROR,
                Exception("Invalid audience")
            )
        }

        // Validate expiration
        val expiresAt = jwt.expiresAt?.time
        val currentDate = Date().time
        if (expiresAt == null || expiresAt < currentDate) {
            throw AuthorizationException.fromTemplate(
                AuthorizationException.GeneralErrors.ID_TOKEN_VALIDATION_ERROR,
                Exception("IdToken expired")
            )
        }
    }

    class UpdateUserLBO : DisposableSingleObserver<Unit>() {
        override fun onSuccess(result: Unit) {}
        override fun onError(e: Throwable) {
            throw NullPointerException()
        }
    }

    class UpdateUserCountryProfile : DisposableSingleObserver<Unit>() {
        override fun onSuccess(result: Unit) {}
        override fun onError(e: Throwable) {
            throw NullPointerException()
        }
    }

    class UpdateAccessTokenAndProfile : ConnectCallback {
        override fun onConnectSuccess(accessToken: String?, refreshToken: String?) {}
        override fun onConnectError(error: String?) {
            if (error != null) {
                throw NullPointerException()
            }
        }
    }

    class UpdateAccessTokenAndLBO : ConnectCallback {

        override fun onConnectSuccess(accessToken: String?, refreshToken: String?) {}

        override fun onConnectError(error: String?) {
            if (error != null) {
                throw NullPointerException()
            }
        }
    }
    class FetchUserDataForUpdate(
        private val fallback: () -> Unit,
        private val viewModel: LoginViewModel
    ) : ConnectCallback {

        override fun onConnectSuccess(accessToken: String?, refreshToken: String?) {
            fallback.invoke()
        }

        override fun onConnectError(error: String?) {
            val userResult = GetUserFromTokenUseCase.decodeUserInfo(error)
            if (userResult == null) {
                fallback.invoke()
                return
            }
            viewModel.updateUserInfo(userResult)
        }
    }
}
