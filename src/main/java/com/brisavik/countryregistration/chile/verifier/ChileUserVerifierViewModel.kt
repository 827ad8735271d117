/*
 * Runs the Chile user check and publishes each outcome as a new ChileUserVerifierState on uiState.
 * A check-user result decides the route: unvalidated users are marked as new and sent to the
 * new-user flow. Validated users without the stored "isNewUser" flag go on to card services, then
 * segments, then ChileCardStatusResolver. Validated users with that flag go to
 * UserRepository.getUserInfo instead. Responses marked remote are cached through loginPreferences
 * under their EndPoint key.
 */
package com.brisavik.countryregistration.chile.verifier

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Response
import com.jalsadex.utils.formats.Result
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.countryregistration.chile.useCases.ChileCheckUserUseCase
import com.brisavik.countryregistration.chile.useCases.ChileGetCardServiceUseCase
import com.brisavik.repository.auth.repository.ChileCardServiceRepositoryImpl
import com.brisavik.repository.auth.repository.ChileVerificationRepositoryImpl
import com.brisavik.repository.auth.repository.UserRepository
import com.brisavik.repository.preferences.CachePreferences
import com.brisavik.repository.preferences.LoginPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.preferences.model.EndPoint
import com.brisavik.repository.segments.domain.usecase.GetSegmentsUseCase
import com.brisavik.repository.sslPinning.CommonBrisavikApplication
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ChileUserVerifierViewModel @Inject constructor(
    private val segmentsUseCase: GetSegmentsUseCase
) : ViewModel() {

    /**
     * Built in init from the application context rather than injected. Only segmentsUseCase comes
     * from Hilt.
     */
    private val checkUserUseCase: ChileCheckUserUseCase
    private val cardServiceUseCase: ChileGetCardServiceUseCase
    private val loginPreferences: LoginPreferences

    /**
     * Every update assigns a freshly built ChileUserVerifierState and does not copy the previous
     * one, so fields set by an earlier state are not carried over.
     */
    private val _uiState = MutableLiveData<ChileUserVerifierState>()
    val uiState: MutableLiveData<ChileUserVerifierState> = _uiState

    init {

        // Assigned before the repositories because both of them take this same instance.
        loginPreferences = LoginPreferences(CommonBrisavikApplication.getContext())

        val cachePreferences = CachePreferences(CommonBrisavikApplication.getContext())

        // Both repositories share one LoginPreferences and one CachePreferences instance.
        checkUserUseCase = ChileCheckUserUseCase(
            ChileVerificationRepositoryImpl(
                loginPreferences,
                cachePreferences
            )
        )

        cardServiceUseCase = ChileGetCardServiceUseCase(
            ChileCardServiceRepositoryImpl(
                loginPreferences,
                cachePreferences
            )
        )
    }

    /** Gets a valid access token, then checks the user it belongs to. */
    fun checkUserToken(helper: JalsadexConnectHelper, userPreferences: BrisavikUserPreferences) =
        helper.getValidAccessToken(object : ConnectCallback {
            override fun onConnectError(code: String?, message: String?) {
                // The error code is dropped. A null message becomes an empty string inside the
                // IllegalStateException.
                _uiState.value = ChileUserVerifierState(error = IllegalStateException(message.orEmpty()))
            }

            override fun onConnectSuccess(token: String?) {
                // The string delivered on success is passed to checkUser as its id. A null becomes
                // an empty string, so checkUser always runs.
                checkUser(token.orEmpty(), userPreferences)
            }
        })

    /**
     * Collects the check-user flow in viewModelScope, so the work is cancelled when the ViewModel
     * is cleared. Nested flows run inside the same coroutine.
     */
    fun checkUser(userId: String, userPreferences: BrisavikUserPreferences) {
        viewModelScope.launch {
            checkUserUseCase(userId).collect { response ->
                when (response) {
                    is Response.Success -> {
                        // A success with null data emits no state, so uiState keeps its previous
                        // value.
                        response.data?.let { chileCheckUserResponse ->
                            if (chileCheckUserResponse.isRemote == true) {
                                // Only responses with isRemote == true are cached. A null or false
                                // value skips the save.
                                loginPreferences.saveCached(
                                    EndPoint.PlxChileCheckUser,
                                    chileCheckUserResponse
                                )
                            }

                            // Validated users not flagged as new go straight to their card services
                            if (chileCheckUserResponse.validated) {
                                // initPrefs is called before sharedPref is read here and in the
                                // unvalidated branch below.
                                userPreferences.initPrefs()
                                // A missing key reads as false, so a validated user with no stored
                                // flag takes the card-services path.
                                if (!userPreferences.sharedPref.getBoolean("isNewUser", false)) {
                                    // Collecting this inner flow suspends the outer collect until
                                    // the card-services flow completes.
                                    cardServiceUseCase(userId)
                                        .collect { cardsResponse ->
                                            when (cardsResponse) {
                                                is Response.Success -> {
                                                    // Null card data skips both caching and getSegments,
                                                    // so the resolver never runs.
                                                    cardsResponse.data?.let { cardServicesResponse ->
                                                        if (cardServicesResponse.isRemote == true) {
                                                            loginPreferences.saveCached(
                                                                EndPoint.PlxChileCardServices,
                                                                cardServicesResponse
                                                            )
                                                        }

                                                        // getSegments invokes the resolver whether the
                                                        // segments call succeeds or fails.
                                                        getSegments(
                                                            userId,
                                                            ChileCardStatusResolver(
                                                                this@ChileUserVerifierViewModel,
                                                                cardServicesResponse
                                                            )
                                                        )
                                                    }
                                                }

                                                is Response.Error -> {
                                                    _uiState.value =
                                                        ChileUserVerifierState(
                                                            isLoading = false,
                                                            error = cardsResponse.error,
                                                        )
                                                }

                                                is Response.Loading -> {
                                                    _uiState.value =
                                                        ChileUserVerifierState(isLoading = true)
                                                }
                                            }
                                        }
                                    // Leaves the let block, so validated users without the
                                    // new-user flag never reach getUserInfo below.
                                    return@let
                                }
                            }

                            // Reached when the user is not validated, or is validated but flagged
                            // as new.
                            if (!chileCheckUserResponse.validated) {
                                userPreferences.initPrefs()
                                // The flag persists. Example: a check with validated=false stores
                                // true, and a later check with validated=true then skips card
                                // services and calls getUserInfo.
                                userPreferences.sharedPref.edit()
                                    .putBoolean("isNewUser", true).apply()
                                _uiState.value = ChileUserVerifierState(
                                    isLoading = false,
                                    goToNewUserFlow = true
                                )
                            } else {
                                // The results of this call are routed to CheckUserAction and
                                // ChileUserVerifierErrorHandler, both given this ViewModel.
                                UserRepository().getUserInfo(
                                    userId,
                                    userPreferences.accessToken,
                                    CheckUserAction(
                                        this@ChileUserVerifierViewModel,
                                        userPreferences,
                                        userId
                                    ),
                                    ChileUserVerifierErrorHandler(this@ChileUserVerifierViewModel)
                                )
                            }
                        }
                    }

                    is Response.Error -> {
                        _uiState.value = ChileUserVerifierState(
                            isLoading = false,
                            error = response.error,
                        )
                    }

                    is Response.Loading -> {
                        _uiState.value = ChileUserVerifierState(isLoading = true)
                    }
                }
            }
        }
    }

    /**
     * The segments request runs on Dispatchers.IO, and the continuation resumes on the caller's
     * context. finishCallback is invoked on success and on any other result, so a segments failure
     * never blocks the resolver.
     */
    suspend fun getSegments(userId: String, finishCallback: ChileCardStatusResolver) {

        val segmentResponse = withContext(Dispatchers.IO) {
            segmentsUseCase.getSegments(userId)
        }

        when (segmentResponse) {
            is Result.Success -> {
                segmentResponse.value.let {
                    // Only a value with isRemote == true is cached. A null or false value skips
                    // the save.
                    if (it.isRemote == true) {
                        loginPreferences.saveCached(EndPoint.PlxGetSegments, it)
                    }
                }

                finishCallback.invoke()
            }

            else -> {
                // Any non-success Result still continues the flow through the resolver.
                finishCallback.invoke()
            }
        }
    }
}
