/*
 * Drives the Mexico add-card confirmation screen: it fetches address and country collections into
 * cached string lists, loads the terms text for a product, validates the user's data, updates the
 * account and completes card incorporation. getCollection fetches one collection type at a time
 * and skips types already loaded; once the street, neighborhood and zip code lists are all
 * non-empty, verifyToValidateInfo requests an access token and runs validateInfo. Steps that need
 * a token get it through JalsadexConnectHelper callbacks, then launch a coroutine in
 * viewModelScope that runs the use case on Dispatchers.IO and writes the outcome back on the main
 * thread. Every outcome is posted to the single viewStateEvent stream, from which loading and
 * termsConditions are derived.
 */
package com.brisavik.products.fragments.mexico.addcard

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Response
import com.jalsadex.utils.formats.Result
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.products.fragments.mexico.addcard.model.ConfirmationMexVariableType
import com.brisavik.products.fragments.mexico.addcard.model.CountryFlowType
import com.brisavik.repository.addcard.data.model.request.AccountMexRequest
import com.brisavik.repository.addcard.data.model.request.FamilyPoliticalMexRequest
import com.brisavik.repository.addcard.data.model.request.PoliticalMexRequest
import com.brisavik.repository.addcard.domain.model.AccountProfile
import com.brisavik.repository.addcard.domain.usecase.CompletionCardIncorporationUseCase
import com.brisavik.repository.addcard.domain.usecase.UpdateMexAccountUseCase
import com.brisavik.repository.addcard.domain.usecase.ValidateMexInfoUseCase
import com.brisavik.repository.contentStack.collections.repository.CollectionRepositoryImpl
import com.brisavik.repository.contentStack.collections.usecase.GetCollectionsUseCase
import com.brisavik.repository.contentStack.termsConditions.useCase.GetTermsConditionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Use cases come from Hilt, and results are reported as ConfirmationMexViewState values rather
 * than returned to the caller.
 */
@HiltViewModel
class ConfirmationMexViewModel @Inject constructor(
    private val updateMexAccountUseCase: UpdateMexAccountUseCase,
    private val validateMexInfoUseCase: ValidateMexInfoUseCase,
    private val completionCardIncorporationUseCase: CompletionCardIncorporationUseCase,
    private val getTermsConditionsUseCase: GetTermsConditionsUseCase,
) : ViewModel() {

    /**
     * Built here with its own CollectionRepositoryImpl instead of being injected, so Hilt cannot
     * supply a different implementation of this use case.
     */
    private val getCollectionsUseCase = GetCollectionsUseCase(
        CollectionRepositoryImpl()
    )

    /**
     * Each collection type has a private mutable list and a read-only view. The value stays null
     * until the first successful fetch, and a non-empty value makes getCollection skip further
     * fetches of that type.
     */
    private val mutableCountries =
        MutableLiveData<List<String>>()
    val countries: LiveData<List<String>> = mutableCountries

    private val mutableStates =
        MutableLiveData<List<String>>()
    val states: LiveData<List<String>> = mutableStates

    private val mutableCities =
        MutableLiveData<List<String>>()
    val cities: LiveData<List<String>> = mutableCities

    private val mutableDistricts =
        MutableLiveData<List<String>>()
    val districts: LiveData<List<String>> = mutableDistricts

    private val mutableNeighborhoods =
        MutableLiveData<List<String>>()
    val neighborhoods: LiveData<List<String>> = mutableNeighborhoods

    private val mutableStreets =
        MutableLiveData<List<String>>()
    val streets: LiveData<List<String>> = mutableStreets

    private val mutableZipCodes =
        MutableLiveData<List<String>>()
    val zipCodes: LiveData<List<String>> = mutableZipCodes

    /**
     * View state LiveData
     */
    private val viewStateEvent =
        SingleLiveEvent<ConfirmationMexViewState>()
    /**
     * Single outlet for every operation's outcome, so a later state replaces an earlier one;
     * loading and termsConditions observe it rather than being set directly.
     */
    val viewState: LiveData<ConfirmationMexViewState> = viewStateEvent

    // The confirmation form's lists: birth countries and nationalities share the country
    // collection, federal states are the state collection.
    val nationalities: LiveData<List<String>> = countries
    val federalStates: LiveData<List<String>> = states
    val occupations = MutableLiveData<List<String>>()
    val publicOffices = MutableLiveData<List<String>>()
    val relationships = MutableLiveData<List<String>>()

    /** Loading and the terms link, read from the view states. */
    val loading = MediatorLiveData<Boolean>().apply {
        // True only while the latest state is Loading; any later state, including an Error, sets
        // it back to false. As a MediatorLiveData it follows the source only while it is itself
        // observed.
        addSource(viewStateEvent) { value = it is ConfirmationMexViewState.Loading }
    }
    val termsConditions = MediatorLiveData<String>().apply {
        // Updated only by TermConditionSuccessfully with non-null content; other states, including
        // errors, leave the last terms link in place.
        addSource(viewStateEvent) { state ->
            if (state is ConfirmationMexViewState.TermConditionSuccessfully) state.content?.let { value = it }
        }
    }

    /**
     * Function to obtain the ContentStack collections
     *
     * @param type type of collection to be bring
     * @param jalsadexConnectHelper helper used to obtain the user's access token
     */
    fun getCollection(
        type: ConfirmationMexVariableType,
        jalsadexConnectHelper: JalsadexConnectHelper
    ) {
        // Cache check: a type whose list is already non-empty returns without a request. For
        // example, a second Country call after three names were loaded does nothing. A null or
        // empty list, such as an earlier success with no entries, is fetched again.
        when (type) {
            ConfirmationMexVariableType.Country -> if (!countries.value.isNullOrEmpty()) return
            ConfirmationMexVariableType.State -> if (!states.value.isNullOrEmpty()) return
            ConfirmationMexVariableType.City -> if (!cities.value.isNullOrEmpty()) return
            ConfirmationMexVariableType.District -> if (!districts.value.isNullOrEmpty()) return
            ConfirmationMexVariableType.Neighborhood -> if (!neighborhoods.value.isNullOrEmpty()) return
            ConfirmationMexVariableType.Street -> if (!streets.value.isNullOrEmpty()) return
            ConfirmationMexVariableType.ZipCode -> if (!zipCodes.value.isNullOrEmpty()) return
        }
        // Each emission of the flow is handled, but Loading emissions are ignored, so this fetch
        // never drives the loading state.
        viewModelScope.launch {
            getCollectionsUseCase(type.key).collect { response ->
                when (response) {
                    is Response.Success -> {
                        // A success with null data leaves the list untouched.
                        response.data?.run {
                            when (type) {
                                ConfirmationMexVariableType.Country -> {
                                    mutableCountries.value = this.map { it.name }
                                }
                                ConfirmationMexVariableType.State -> {
                                    mutableStates.value = this.map { it.name }
                                }
                                ConfirmationMexVariableType.City -> {
                                    mutableCities.value = this.map { it.name }
                                }
                                ConfirmationMexVariableType.District -> {
                                    mutableDistricts.value = this.map { it.name }
                                }
                                ConfirmationMexVariableType.Neighborhood -> {
                                    // Neighborhood, Street and ZipCode each try to start
                                    // validation after storing their list. verifyToValidateInfo
                                    // proceeds only when all three are non-empty, so whichever
                                    // arrives last triggers it. Example: if Street, then ZipCode,
                                    // then Neighborhood load, only the Neighborhood result
                                    // requests a token.
                                    mutableNeighborhoods.value = this.map { it.name }
                                    verifyToValidateInfo(
                                        jalsadexConnectHelper = jalsadexConnectHelper
                                    )
                                }
                                ConfirmationMexVariableType.Street -> {
                                    mutableStreets.value = this.map { it.name }
                                    verifyToValidateInfo(jalsadexConnectHelper)
                                }
                                ConfirmationMexVariableType.ZipCode -> {
                                    // Zip codes are taken from each entry's value field, unlike
                                    // the other types, which use name.
                                    mutableZipCodes.value = this.map { it.value }
                                    verifyToValidateInfo(jalsadexConnectHelper)
                                }
                            }
                        }
                    }

                    is Response.Error -> {
                        response.error?.run {
                            // Fetch errors are only logged and no view state is posted, so the
                            // list stays empty and can be requested again.
                            Log.e("ActiveCardViewModel", this.localizedMessage)
                        }
                    }

                    is Response.Loading -> {
                    }
                }
            }
        }
    }

    /**
     * Function to get the general terms and conditions
     */
    fun getTermsConditions(productCode: String) {
        viewModelScope.launch {
            // Loading is posted before the request so the loading flag stays on for its duration.
            viewStateEvent.value = ConfirmationMexViewState.Loading
            when (val result = withContext(Dispatchers.IO) {
                getTermsConditionsUseCase()
            }) {
                is Result.Success -> {
                    val data = result.value
                    // Picks the first entry whose product_code equals productCode; null entries or
                    // no matching entry lead to Error(CountryFlowType.None). Example: with entries
                    // for codes A and B and productCode B, the result is B's gasto_pass_tyc.
                    val tyc = data.entries?.firstOrNull { it.product_code == productCode }
                    tyc?.run {
                        viewStateEvent.value =
                            ConfirmationMexViewState.TermConditionSuccessfully(
                                tyc.gasto_pass_tyc
                            )
                    }
                        ?: run {
                            viewStateEvent.value =
                                ConfirmationMexViewState.Error(CountryFlowType.None)
                        }
                }
                else -> {
                    viewStateEvent.value = ConfirmationMexViewState.Error(CountryFlowType.None)
                }
            }
        }
    }

    /**
     * Function to obtain the user's access token and complete card incorporation
     *
     * @param jalsadexConnectHelper helper used to obtain the user's access token
     * @param cardId first value of the onboarding request
     * @param idOnboarding onboarding identifier
     */
    fun getTokenAndCompleteCardIncorporation(
        jalsadexConnectHelper: JalsadexConnectHelper,
        cardId: String,
        idOnboarding: String
    ) {
        // Loading is set before the token request, so it also covers the time spent waiting for
        // the token.
        viewStateEvent.value = ConfirmationMexViewState.Loading
        jalsadexConnectHelper.getValidAccessToken(object : ConnectCallback {
            // A token failure ends the flow with the same error as a failed incorporation.
            override fun onConnectError(errorCode: String?, errorMessage: String?) {
                viewStateEvent.value =
                    ConfirmationMexViewState.Error(CountryFlowType.MexOnboardingFinalized)
            }

            override fun onConnectSuccess(accessToken: String?) {
                // The callback is not suspending, so the use case runs in a new viewModelScope
                // coroutine; a null token is sent as an empty string.
                viewModelScope.launch {
                    completeCardIncorporation(
                        cardId,
                        idOnboarding,
                        accessToken.orEmpty()
                    )
                }
            }
        })
    }

    /**
     * Function to complete card incorporation
     *
     * @param cardId first value of the onboarding request
     * @param idOnboarding onboarding identifier
     * @param accessToken user's access token
     */
    private suspend fun completeCardIncorporation(
        cardId: String,
        idOnboarding: String,
        accessToken: String
    ) {
        when (val result = withContext(Dispatchers.IO) {
            completionCardIncorporationUseCase(
                cardId,
                idOnboarding,
                accessToken
            )
        }) {
            is Result.Success -> {
                val data = result.value
                // A Success counts only when the returned date is non-empty; an empty date is
                // reported as Error(MexOnboardingFinalized), the same as a failed call.
                if (data.date.isNotEmpty()) {
                    viewStateEvent.value =
                        ConfirmationMexViewState.CardIncorporationSuccessfully
                } else {
                    viewStateEvent.value =
                        ConfirmationMexViewState.Error(CountryFlowType.MexOnboardingFinalized)
                }
            }

            else -> {
                viewStateEvent.value =
                    ConfirmationMexViewState.Error(CountryFlowType.MexOnboardingFinalized)
            }
        }
    }

    /**
     * Method to validate the user's information
     */
    private suspend fun validateInfo(accessToken: String) {
        // Loading is posted here, after the token is obtained, because verifyToValidateInfo does
        // not set it while waiting for the token.
        viewStateEvent.value =
            ConfirmationMexViewState.Loading
        when (val result = withContext(Dispatchers.IO) {
            validateMexInfoUseCase(accessToken)
        }) {
            is Result.Success -> {
                val data = result.value
                // The whole validation response is passed on to the screen inside the success
                // state.
                viewStateEvent.value =
                    ConfirmationMexViewState.ValidateInfoSuccessfully(
                        data
                    )
            }
            else -> {
                viewStateEvent.value =
                    ConfirmationMexViewState.Error(CountryFlowType.MexValidateInfo)
            }
        }
    }

    /**
     * Function to update the user account information
     *
     * @param accessToken user's access token
     * @param accountProfile User information
     */
    suspend fun updateAccount(accountProfile: AccountProfile, accessToken: String) {
        // Does not post Loading, and the caller must supply the token, for example through
        // TokenAndUpdateAccountCallback. The optional political and family political sections are
        // mapped only when present and are otherwise sent as null. The request is built on the IO
        // dispatcher together with the call.
        when (val result = withContext(Dispatchers.IO) {
            val political = accountProfile.political?.let {
                PoliticalMexRequest(it.position, it.startYear, it.endYear)
            }
            val famPolitical = accountProfile.famPolitical?.let {
                FamilyPoliticalMexRequest(it.position, it.relationship, it.startYear, it.endYear)
            }
            updateMexAccountUseCase(
                AccountMexRequest(
                    accountProfile.country,
                    accountProfile.federalEntity,
                    accountProfile.nationality,
                    accountProfile.occupation,
                    accountProfile.curp,
                    political,
                    famPolitical
                ),
                accessToken
            )
        }) {
            is Result.Success -> {
                val data = result.value
                // Same rule as card incorporation: success needs a non-empty date, otherwise the
                // result is Error(CountryFlowType.None).
                if (data.date.isNotEmpty()) {
                    viewStateEvent.value =
                        ConfirmationMexViewState.GetUserInfoSuccessfully
                } else {
                    viewStateEvent.value =
                        ConfirmationMexViewState.Error(CountryFlowType.None)
                }
            }

            else -> {
                viewStateEvent.value = ConfirmationMexViewState.Error(CountryFlowType.None)
            }
        }
    }

    /**
     * verifyToValidateInfo is a private extension inside the companion, which lets it reach the
     * view model's private members such as viewStateEvent and validateInfo.
     */
    companion object {
        /**
         * Method to get the access token and validate users info once streets,
         * neighborhoods and zip codes are loaded
         */
        private fun ConfirmationMexViewModel.verifyToValidateInfo(
            jalsadexConnectHelper: JalsadexConnectHelper
        ) {

            // Returns silently until all three address lists are loaded; nothing is posted and no
            // token is requested.
            if (this.streets.value.isNullOrEmpty()) return
            if (this.neighborhoods.value.isNullOrEmpty()) return
            if (this.zipCodes.value.isNullOrEmpty()) return

            jalsadexConnectHelper.getValidAccessToken(object : ConnectCallback {
                // A token failure is reported as a validation error.
                override fun onConnectError(errorCode: String?, errorMessage: String?) {
                    viewStateEvent.value =
                        ConfirmationMexViewState.Error(CountryFlowType.MexValidateInfo)
                }

                override fun onConnectSuccess(accessToken: String?) {
                    // Runs validation in a new coroutine because the callback is not suspending; a
                    // null token becomes an empty string.
                    viewModelScope.launch {
                        validateInfo(accessToken.orEmpty())
                    }
                }
            })
        }
    }
}
