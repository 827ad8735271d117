/*
 * Drives the home screen. It loads a splash ad, the carousel, general settings, promotions and
 * product actions, then publishes the results through LiveData fields the screen observes.
 * Repository loads run as coroutines in viewModelScope. Service calls are RxJava Singles observed
 * on the main thread and kept in one CompositeDisposable that onCleared clears. The ad, carousel
 * and promotion loads share one pattern: read the login flag and cached segments, send segments
 * only for a logged-in user, save remote results to the session, then call hasNewConfig. User
 * lookup chains fetchUser's callback, verifyUser and getUserToken, and ends in userToken or in the
 * onUserNotRegistered callback.
 */
package com.brisavik.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drabenor.delivery.utils.SingleLiveEvent
import com.google.gson.Gson
import com.jalsadex.utils.formats.Result
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.home.model.HomeCarouselMapper
import com.brisavik.home.model.TokenDeliveryError
import com.brisavik.home.useCases.CheckLocationPermissionsActiveUseCase
import com.brisavik.home.useCases.CheckNotificationsPermissionsActiveUseCase
import com.brisavik.home.useCases.GetPermissionsUseCase
import com.brisavik.home.useCases.ValidatePermissionsRequiredUseCase
import com.brisavik.repository.auth.responses.UruguayRegisterBody
import com.brisavik.repository.auth.responses.UruguayUserProductsBody
import com.brisavik.repository.auth.responses.UserProductsResponse
import com.brisavik.repository.auth.services.UruguayVerificationService
import com.brisavik.repository.carousel.data.model.response.CarouselResponse
import com.brisavik.repository.carouselHome.domain.usecase.HomeCarouselUseCase
import com.brisavik.repository.contentStack.Ad.data.model.responses.AdSplashResponse
import com.brisavik.repository.contentStack.Ad.domain.usecase.GetAdsUseCase
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.repository.contentStack.Products.domain.usecase.GetProductActionsUseCase
import com.brisavik.repository.delivery.responses.main.UserTokenBody
import com.brisavik.repository.delivery.responses.main.UserTokenResponse
import com.brisavik.repository.delivery.services.DeliveryService
import com.brisavik.repository.firebase.data.model.body.UserRegistrationBody
import com.brisavik.repository.firebase.domain.usecase.UserRegistrationFirebaseUseCase
import com.brisavik.repository.generalSettings.responses.GeneralSettingsResponse
import com.brisavik.repository.generalSettings.services.GeneralSettingsService
import com.brisavik.repository.preferences.LoginPreferences
import com.brisavik.repository.preferences.SegmentedEntriesPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.preferences.model.EndPoint
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse
import com.brisavik.repository.promotions.domain.usecase.PromotionsUseCase
import com.brisavik.repository.segments.data.model.SegmentsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeCarouselUseCase: HomeCarouselUseCase,
    private val getAdsUseCase: GetAdsUseCase,
    private val userFirebaseRegistrationUseCase: UserRegistrationFirebaseUseCase,
    private val promotionsUseCase : PromotionsUseCase,
    private val productActionsUseCase: GetProductActionsUseCase,
    private val endPointPreferences: LoginPreferences,
    private val brisavikUserPreferences: BrisavikUserPreferences,
    private val segmentedEntriesPreferences: SegmentedEntriesPreferences,
) : ViewModel() {
    /**
     * These three services are built here rather than injected, and each exposes an api whose
     * calls return RxJava Singles.
     */
    private val generalSettingsService = GeneralSettingsService()
    private val deliveryService = DeliveryService()
    private val verificationService = UruguayVerificationService()

    /**
     * Holds whatever carouselMapper.mapResponseToItems returns, so the observer must know its real
     * type.
     */
    val carouselItems = MutableLiveData<Any>()
    val carouselResponse = MutableLiveData<CarouselResponse>()
    val loading = MutableLiveData<Boolean>()
    /**
     * A SingleLiveEvent, so each error is delivered once rather than replayed to every new
     * observer.
     */
    val errorEvent = SingleLiveEvent<Any>()
    /**
     * The same object as errorEvent under a second name, so setting either one notifies observers
     * of both.
     */
    val errorEventView: SingleLiveEvent<Any> = errorEvent
    val carouselError = MutableLiveData<Boolean>()

    /**
     * Receives only the first general-settings entry, and only when the response has at least one.
     */
    val generalSettings = MutableLiveData<Any>()
    val adSplash = MutableLiveData<AdSplashResponse.Entry>()
    val productAction = MutableLiveData<ProductActionsResponse.Entry>()

    private val dataLoading = MutableLiveData<Boolean>()

    /**
     * Collects every Rx subscription made here, so onCleared can cancel any that are still
     * running.
     */
    private val disposables = CompositeDisposable()
    val carouselMapper = HomeCarouselMapper()

    val userToken: MutableLiveData<UserTokenResponse> = MutableLiveData()

    private val permissionsUseCase = GetPermissionsUseCase()
    private val notificationsPermissionsCheck = CheckNotificationsPermissionsActiveUseCase()
    private val locationPermissionsCheck = CheckLocationPermissionsActiveUseCase()
    private val permissionsValidation = ValidatePermissionsRequiredUseCase()

    /**
     * Loads the splash ad and publishes at most one entry. When no entry is active, adSplash keeps
     * its previous value.
     */
    fun fetchAd(providerId: String?, country: Boolean) {
        // The empty handler swallows every failure, so a failed ad load leaves the screen
        // unchanged and reports no error.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {

            val isLogin = brisavikUserPreferences.isAccepted()
            val segments = endPointPreferences.getCached<SegmentsResponse>(EndPoint.PlxGetSegments, SegmentsResponse::class.java)

            val res = withContext(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
                // Segments are sent only for a logged-in user. A guest, or a missing cache, gets
                // an empty list, and a null providerId becomes an empty string.
                getAdsUseCase.adRepository.fetchAds(isLogin, country, (if(isLogin) segments?.segments else null).orEmpty(), providerId.orEmpty())
            }
            if (res is Result.Success) {
                // Only a result that came from the network is saved. A result already held locally
                // is not written back.
                if(res.value.isRemote == true) {
                    endPointPreferences.saveSession(EndPoint.PlxSegmentedEntriesAdSplash, res.value, isLogin, country)
                }
                // Runs after every successful fetch, whether or not the result was remote.
                segmentedEntriesPreferences.hasNewConfig(EndPoint.PlxSegmentedEntriesAdSplash, isLogin)

                if (res.value.entries?.isNotEmpty() == true) {
                    // Shows the first ad whose validity window contains the current time
                    val activeEntry = res.value.entries!!.firstOrNull { entry ->
                        try {
                            // The current time is read again for each entry. The formatter treats
                            // the trailing Z as literal text and forces UTC, so the stored times
                            // are read as UTC.
                            val currentDate = Calendar.getInstance().time
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                            // A missing start or end date becomes an empty string, which fails to
                            // parse. The catch below turns that into false, so the entry is
                            // skipped.
                            val startDate = simpleDateFormat.parse(entry?.date?.start_date ?: "")
                            val endDate = simpleDateFormat.parse(entry?.date?.end_date ?: "")

                            // Both bounds are exclusive. An ad whose start time equals the current
                            // millisecond is not yet active, and one whose end equals it is no
                            // longer active.
                            currentDate.after(startDate) && currentDate.before(endDate)
                        } catch (p: Exception) {
                            false
                        }
                    }
                    if (activeEntry != null) {
                        adSplash.value = activeEntry
                    }
                }
            }
        }
    }

    /**
     * Starts three independent loads: the carousel, the general settings for alias, and the
     * promotions. Their results arrive in any order.
     */
    fun fetchCarouselItems(alias: String, country: Boolean) {
        // The login flag and segments are read on the caller's thread before the coroutine starts.
        // The promotion load reads them again inside its own coroutine.
        val isLogin = brisavikUserPreferences.isAccepted()
        val segments = endPointPreferences.getCached<SegmentsResponse>(EndPoint.PlxGetSegments, SegmentsResponse::class.java)

        // The handler catches any exception thrown in the coroutine or in the IO block. It reports
        // the failure as a carousel error and stops the spinner.
        val handler = CoroutineExceptionHandler { _, _ -> carouselError.value = true; loading.value = false }
        loading.value = true
        carouselError.value = false
        viewModelScope.launch(handler) {
            val res = withContext(Dispatchers.IO + handler) {
                homeCarouselUseCase.getItems(
                    isLogin,
                    country = country,
                    segments = if(isLogin) segments?.segments else null,
                    alias
                )
            }
            if (res is Result.Success) {

                if(res.value.isRemote == true) {
                    endPointPreferences.saveSession(EndPoint.PlxSegmentedEntriesHomeCarrousel, res.value, isLogin, country)
                }
                segmentedEntriesPreferences.hasNewConfig(EndPoint.PlxSegmentedEntriesHomeCarrousel, isLogin)

                // An empty entry list marks an error, but the steps below still run, so observers
                // also receive an empty mapped list.
                if(res.value.entries?.isEmpty()==true){ carouselError.value = true}
                val response = CarouselResponse()
                // A null entry list leaves the response empty instead of failing.
                res.value.entries?.let { response.addAll(it) }
                carouselItems.value = carouselMapper.mapResponseToItems(response)
                if(carouselError.value!=null){carouselResponse.value = response}

                loading.value = false
            } else {
                carouselError.value = true
                loading.value = false
            }
        }
        // loading is shared with the general-settings call below, so it turns false as soon as
        // either load finishes first.
        loading.value = true
        carouselError.value = false

        val disposable = generalSettingsService.api.getGeneralSettings(alias).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<GeneralSettingsResponse>() {
                override fun onSuccess(s: GeneralSettingsResponse) {
                    // An empty settings list leaves generalSettings unchanged, but it still ends
                    // the loading state.
                    if(s.entries.isNotEmpty()) { generalSettings.value = s.entries[0]}
                    loading.value = false
                }

                // A settings failure only stops the spinner. It does not touch errorEvent or
                // carouselError.
                override fun onError(t: Throwable) {
                    loading.value = false
                }
            })
        disposables.add(disposable)

        // Promotions keep their own loading and error flags, separate from the carousel's.
        val handlerPromotions = CoroutineExceptionHandler { _, _ ->
            promotionsLoading.value = false
            promotionsError.value = true
        }
        promotionsLoading.value = true
        viewModelScope.launch(handlerPromotions) {
            val isLogin = brisavikUserPreferences.isAccepted()
            val segments = endPointPreferences.getCached<SegmentsResponse>(EndPoint.PlxGetSegments, SegmentsResponse::class.java)

            val res = withContext(coroutineContext + handlerPromotions) {
                promotionsUseCase.repository.getPromotions(isLogin, country, if(isLogin) segments?.segments else null, alias) }
            if (res is Result.Success) {

                if(res.value.isRemote == true){ endPointPreferences.saveSession(EndPoint.PlxSegmentedEntriesPromotion, res.value, isLogin, country) }
                segmentedEntriesPreferences.hasNewConfig(EndPoint.PlxSegmentedEntriesPromotion, isLogin)

                promotionsLoading.value = false

                // Only promotions whose date range covers today are published. The parsing below
                // turns each start and end date into that range.
                val entries = res.value.entries
                // Dates are parsed as plain days in the device's default time zone, so a start
                // date means midnight at the start of that day.
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val promotionsResult = mutableListOf<PromotionsResponse.Entry>()
                // An entry whose date can't be parsed is skipped, as one lacking a date is.
                try {
                    val currentDate = Calendar.getInstance().time
                    // One Calendar is reused for every entry, and each pass overwrites its time
                    // and clock fields.
                    val endDate = Calendar.getInstance()
                    entries.forEach { promo ->
                        val startDateText = promo.date?.start_date
                        if (startDateText != null) {
                            val endDateText = promo.date?.end_date
                            if (endDateText != null) {
                                val startPromotionDate = try { sdf.parse(startDateText) } catch (e: ParseException) { return@forEach }
                                endDate.time = try { sdf.parse(endDateText) } catch (e: ParseException) { return@forEach }
                                // Moves the end to 23:59:59 of its day. A promotion whose start
                                // and end are both today is then kept from midnight until that
                                // second.
                                endDate[Calendar.HOUR_OF_DAY] = 23
                                endDate[Calendar.MINUTE] = 59
                                endDate[Calendar.SECOND] = 59

                                //fechas de hoy, inicio y fin de promo
                                val initialPromotionDate = endDate.time
                                val newDateReferenceStart: Int = startPromotionDate.compareTo(currentDate)
                                val newDateReferenceFinish: Int = initialPromotionDate.compareTo(currentDate)
                                //si la promo esta entre el inicio de hoy y el final de la promo entonces la agregamos a la lista final
                                if (newDateReferenceStart <= 0 && newDateReferenceFinish >= 0) {
                                    promotionsResult.add(promo)
                                }
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
                promotions.value = promotionsResult
                promotionsError.value = false
            }else{
                promotionsLoading.value = false
                promotionsError.value = true
            }
        }
    }

    /**
     * Publishes the first product-action entry for alias. Failures are only logged, and the screen
     * is not told.
     */
    fun fetchProductActions(alias: String) {
        val handler = CoroutineExceptionHandler { _, e -> logError(e) }
        viewModelScope.launch(handler) {
            val res = withContext(Dispatchers.IO + handler) {
                productActionsUseCase.repository.getProductActions(alias)
            }
            if (res is Result.Success) {
                // A null success value clears productAction. A value with no entries leaves the
                // previous entry in place.
                val value = res.value as ProductActionsResponse?
                if (value != null) {
                    if (value.entries?.isNotEmpty() == true) {
                        value.entries?.firstOrNull()?.let { productAction.value = it }
                    }
                } else {
                    productAction.value = null
                }
            }
            if (res is Result.Error) {
                // The error value's text is wrapped in a Throwable so logError can print it.
                logError(Throwable(res.value.toString()))
            }
        }
    }

    private fun logError(throwable: Throwable?) {
        // A missing message is logged as an empty line under the class tag.
        Log.e(TAG, throwable?.message ?: "")
    }

    /**
     * Returns a callback that starts the user flow once a connection token arrives.
     */
    fun fetchUser(
        registerBody: UruguayRegisterBody?,
        nid: String,
        onUserNotRegistered: (token: String, user: UserProductsResponse, registerBody: UruguayRegisterBody?) -> Unit
    ): ConnectCallback = object : ConnectCallback {
        override fun onConnectError(code: String?, message: String?) {
            // A connection error emits one error event and stops the spinner, and verification
            // never starts.
            errorEvent.value = true
            loading.value = false
        }

        override fun onConnectSuccess(token: String?) {
            // token.toString() turns a null token into the text "null", which is then sent to
            // verifyUser as is.
            verifyUser(token.toString(), nid, registerBody, onUserNotRegistered)
        }
    }

    /**
     * Looks up the user by nid. On success it asks for a delivery token, and runs
     * onUserNotRegistered only if that request answers with validation code 1.
     */
    fun verifyUser(
        token: String,
        nid: String,
        registerBody: UruguayRegisterBody?,
        onUserNotRegistered: (token: String, user: UserProductsResponse, registerBody: UruguayRegisterBody?) -> Unit
    ) {
        val body = UruguayUserProductsBody(nid)
        val disposable = verificationService
            .api.verifyUser(token, null, body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<UserProductsResponse>() {
                override fun onSuccess(t: UserProductsResponse) {
                    // Copies the nid from the verification response into the registration body
                    // before the callback can receive it.
                    registerBody?.cedula = t.nid
                    // The lambda captures the original token, the response and the body, so the
                    // callback receives those three values when getUserToken invokes it.
                    getUserToken(token, t.nid) { onUserNotRegistered(token, t, registerBody) }
                }

                override fun onError(e: Throwable) {
                    // A verification failure only stops the spinner. No error event or null token
                    // is published.
                    loading.value = false
                }
            })
        disposables.add(disposable)
    }

    /**
     * Registers the user with Firebase after a connection succeeds. A null token, a connection
     * error and any registration failure are all ignored in silence.
     */
    fun fetchUserFirebaseRegistration(user: UserRegistrationBody): ConnectCallback = object : ConnectCallback {
        override fun onConnectError(code: String?, message: String?) {}

        override fun onConnectSuccess(token: String?) {
            token?.let {
                val handler = CoroutineExceptionHandler { _, _ -> }
                viewModelScope.launch(handler) {
                    withContext(Dispatchers.IO + handler) {
                        userFirebaseRegistrationUseCase.registerUserFirebase(it, user)
                    }
                }
            }
        }
    }

    /**
     * Requests a delivery token for userId. Success publishes it to userToken and stops loading.
     */
    fun getUserToken(token: String, userId: String, onValidateCode: (() -> Unit)?) {
        val body = UserTokenBody(userId)
        val disposable = deliveryService
            .api.getToken(token, body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<UserTokenResponse>() {
                override fun onSuccess(s: UserTokenResponse) {
                    userToken.value = s
                    loading.value = false
                }

                override fun onError(t: Throwable) {
                    // Reads the HTTP error body as JSON. A non-HTTP failure fails the cast, and a
                    // missing or unreadable body makes error null, so both take the generic
                    // branch.
                    val error: TokenDeliveryError? = try {
                        val httpException = t as HttpException
                        val errorBody = httpException.response()
                        if (errorBody != null) {
                            val gson = Gson()
                            val errorJson = errorBody.errorBody()?.string()
                            gson.fromJson(errorJson, TokenDeliveryError::class.java)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    }
                    // Error code 1 hands control to the validation callback
                    if (error != null && error.code == 1) {
                        // In this branch loading stays true and userToken is not changed. If
                        // onValidateCode is null, nothing is updated at all.
                        onValidateCode?.invoke()
                    } else {
                        // Any other failure publishes a null token, so observers can tell a failed
                        // request from one still in progress.
                        userToken.value = null
                        loading.value = false
                    }
                }
            })
        disposables.add(disposable)
    }

    /**
     * Runs the given registration Single on an IO thread and calls onRegistered on the main thread
     * when it succeeds.
     */
    fun registerIfNotExist(registration: Single<Unit>, onRegistered: () -> Unit) {
        val disposable = registration.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Unit>() {
                override fun onSuccess(value: Unit) {
                    onRegistered.invoke()
                }

                // A failed registration is reported like a failed token request, with a null
                // userToken and loading cleared.
                override fun onError(e: Throwable) {
                    userToken.value = null
                    loading.value = false
                }
            })
        disposables.add(disposable)
    }

    /**
     * These promotion fields are declared below the methods, but they are set up during
     * construction, so they exist before any method can run.
     */
    val promotions = MutableLiveData<List<PromotionsResponse.Entry>>()
    val promotionsLoading = MutableLiveData<Boolean>()
    val promotionsError = MutableLiveData<Boolean>()

    init {
        dataLoading.value = false
    }

    override fun onCleared() {
        // clear cancels the pending Rx calls and keeps the container usable. Coroutines in
        // viewModelScope are cancelled by the ViewModel itself.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "HomeViewModel"
    }

}
