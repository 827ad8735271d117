/*
 * Holds the delivery home screen's state as LiveData fields and fills them from delivery service
 * calls. Each request is an RxJava Single that is subscribed on the io scheduler and observed on
 * the main thread, so every setValue runs on the main thread. Every subscription goes into one
 * CompositeDisposable, which onCleared clears. Most requests first ask the connect helper for a
 * delivery token through a ConnectDeliveryCallback, then put that token in the request body and
 * send the body with the access token. Adding an address takes two calls: createAddress stores a
 * body in addAddressBody, and the ADD_ADDRESS action of fetchToken later reads it back.
 */
package com.drabenor.delivery.viewmodels.main

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import androidx.lifecycle.ViewModel
import com.drabenor.delivery.R
import com.drabenor.delivery.fragments.main.ConfirmDeliveryFragment
import com.drabenor.delivery.utils.SingleLiveEvent
import com.jalsadex.utils.error.ErrorConverter
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback
import com.brisavik.repository.delivery.bodies.address.AddAddressBody
import com.brisavik.repository.delivery.bodies.address.DeleteAddressBody
import com.brisavik.repository.delivery.bodies.address.GetAddressBody
import com.brisavik.repository.delivery.bodies.order.DeliveryDataBody
import com.brisavik.repository.delivery.responses.address.AddAddressResponse
import com.brisavik.repository.delivery.responses.address.AddressesResponse
import com.brisavik.repository.delivery.responses.address.CitiesAddressResponse
import com.brisavik.repository.delivery.responses.address.DeleteAddressResponse
import com.brisavik.repository.delivery.responses.main.DeliveryCarrouselResponse
import com.brisavik.repository.delivery.responses.main.Entry
import com.brisavik.repository.delivery.responses.main.GeneralBody
import com.brisavik.repository.delivery.responses.main.LocationResponse
import com.brisavik.repository.delivery.responses.order.DeliveryDataResponse
import com.brisavik.repository.delivery.services.DeliveryService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import rating.RateOrderPrompt

@HiltViewModel
class DeliveryMainViewModel @Inject constructor() : ViewModel() {

    /**
     * Set only when the add-address request fails, to whatever ErrorConverter.convertError builds
     * from the throwable.
     */
    val errorMessage: MutableLiveData<Any> = MutableLiveData()

    /**
     * One DeliveryService instance serves every request here, through its api and service members
     * and through its wrapper methods.
     */
    private val deliveryService = DeliveryService()
    /**
     * Collects every subscription started in this class, including those made by the nested
     * callbacks, so that onCleared can cancel them all.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Only FetchCarouselItems writes this, and only with a non-empty list. carouselItems points to
     * this same mutable object; it is not a read-only view.
     */
    private val carouselItemsSource: MutableLiveData<List<Entry>> = MutableLiveData()
    val carouselItems = carouselItemsSource

    /**
     * fetchToken's ADD_ADDRESS branch casts this value to AddAddressBody and force-unwraps it, so
     * createAddress must have stored a body before that action runs.
     */
    val addAddressBody: MutableLiveData<Any?> = MutableLiveData()

    /**
     * True when the add response status equals "success" in any letter case, and false for any
     * other status. A failed request leaves this unchanged and sets errorMessage instead.
     */
    val addressAdded: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only ever set to true, once a delete request returns. The response content is not checked.
     */
    val addressDeleted: MutableLiveData<Boolean> = MutableLiveData()

    val addressList: MutableLiveData<Any> = MutableLiveData()

    /**
     * Before fetchToken runs DELETE_ADDRESS, this must hold an AddressesResponse.Data whose dirid
     * is present and numeric.
     */
    val selectedAddress: MutableLiveData<Any> = MutableLiveData()

    /**
     * Updated only when the cities response status is "success" in any letter case. Any other
     * status keeps the previous list.
     */
    val cities: MutableLiveData<List<CitiesAddressResponse.City>> = MutableLiveData()

    val addressSelected: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Set to true when a request starts and set to false in the request callbacks. loadingView is
     * the same object.
     */
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    val loadingView = loading

    /**
     * Only fetchToken's token error callback sets this, and nothing in this class resets it.
     */
    val tokenLengthReached: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set to true when the carousel request fails. Nothing here sets it back to false.
     */
    val carouselError: MutableLiveData<Boolean> = MutableLiveData()

    private val goToMenuItem: MutableLiveData<Any?> = MutableLiveData()
    val goToMenuItemView = goToMenuItem

    /**
     * Starts at false, so observers get a value as soon as they attach. enabledState is the same
     * object.
     */
    val enabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { setValue(false) }

    val enabledState = enabled

    /**
     * FetchUserLocation fills this. createAddress reads its countryid and uses "1" when there is
     * no location or no countryid yet.
     */
    val userLocation: MutableLiveData<LocationResponse> = MutableLiveData()

    val locationError: MutableLiveData<LatLng?> = MutableLiveData()

    val pendingLocation: MutableLiveData<Boolean> = MutableLiveData()
    val pendingLocationView = pendingLocation

    /**
     * Holds the last search query, or an empty string after resetMenu. deliveryFlagView is the
     * same object.
     */
    val deliveryFlag: MutableLiveData<Any> = MutableLiveData()
    val deliveryFlagView = deliveryFlag

    val rateFlag: MutableLiveData<Any?> = MutableLiveData()

    val rateFlagView = rateFlag

    /**
     * Set only when a delivery-data request succeeds. On error it keeps its old value.
     */
    private val deliveryData: MutableLiveData<DeliveryDataResponse?> = MutableLiveData()
    val deliveryDataView = deliveryData

    val messageEvent = SingleLiveEvent<Any?>()
    val messageEventView = messageEvent

    /** A search of three or more characters goes to the places list through deliveryFlag. */
    fun search(query: String) {
        // Publishes any query unchanged, including an empty one. No length check is applied in
        // this method.
        deliveryFlag.setValue(query)
    }

    fun resetMenu() {
        // Publishes the same value that search("") would.
        deliveryFlag.setValue("")
    }

    fun fetchCarouselItems() {
        // Set before subscribing. FetchCarouselItems clears it on both success and error.
        loading.setValue(true)
        // getCarousel takes no token, so this call skips the token step. subscribeWith returns the
        // observer itself, and that observer is what goes into disposables.
        deliveryService.api.getCarousel().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(FetchCarouselItems(this)).also { disposables.add(it) }
    }

    fun fetchUserLocation(context: Context) {
        // Gets the helper instance for the given context and hands it the callback. The location
        // request starts only when a token arrives, and loading is not changed on this path.
        JalsadexConnectHelper.getInstance(context).getDeliveryToken(FetchUserLocation(this))
    }

    fun createAddress(helper: JalsadexConnectHelper, cityId: String?, street: String, number: String,
                      alias: String, notes: String, corners: String, phone: String) {
        // A null cityId becomes an empty string. The token field starts empty; the ADD_ADDRESS
        // branch assigns body.token before the request is sent.
        addAddressBody.setValue(AddAddressBody("", userLocation.value?.countryid ?: "1", cityId.orEmpty(),
            alias, street, number, corners, phone, notes))
        // The body has to be stored first, because the token callback reads it back from
        // addAddressBody.
        fetchToken(helper, "ADD_ADDRESS")
    }

    fun fetchDeliveryData(body: DeliveryDataBody, helper: JalsadexConnectHelper) {
        loading.setValue(true)
        val callback = object : ConnectDeliveryCallback {

            override fun onDeliveryConnectSuccess(accessToken: String, token: String?) {
                token?.let {
                    // This writes into the object the caller passed in, so the caller's body holds
                    // the token afterwards.
                    body.token = it
                    val observer: DisposableSingleObserver<DeliveryDataResponse> =
                        deliveryService.getDeliveryData(accessToken, body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableSingleObserver<DeliveryDataResponse>() {
                                override fun onSuccess(t: DeliveryDataResponse) {
                                    loading.setValue(false)
                                    deliveryData.setValue(t)
                                }

                                // An error is shown only through loading turning false;
                                // deliveryData keeps its previous value.
                                override fun onError(e: Throwable) {
                                    loading.setValue(false)
                                }
                            })
                    disposables.add(observer)
                }
            }

            override fun onDeliveryConnectError(token: String?) {
                loading.setValue(false)
            }
        }
        helper.getDeliveryToken(callback)
    }

    // Runs the address request named by action once a delivery token is available.
    fun fetchToken(helper: JalsadexConnectHelper, action: String) {
        loading.setValue(true)
        val callback = object : ConnectDeliveryCallback {

            override fun onDeliveryConnectSuccess(accessToken: String, token: String?) {
                token?.let {
                    // An action string that matches none of the four branches sends no request.
                    when (action) {
                        "ADD_ADDRESS" -> {
                            // A null value or one of a different type throws here, inside the
                            // token callback.
                            val body = addAddressBody.value!! as AddAddressBody
                            body.token = it
                            val observer: DisposableSingleObserver<AddAddressResponse> =
                                deliveryService.addAddress(accessToken, body)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(object :
                                        DisposableSingleObserver<AddAddressResponse>() {
                                        override fun onSuccess(t: AddAddressResponse) {
                                            loading.setValue(false)
                                            // For example, a status of "SUCCESS" or "Success"
                                            // gives true, and "error" gives false.
                                            addressAdded.setValue(
                                                t.status.lowercase() ==
                                                        "success"
                                            )

                                        }

                                        override fun onError(e: Throwable) {
                                            loading.setValue(false)
                                            errorMessage.setValue(ErrorConverter.convertError(e))
                                            print(e)
                                        }
                                    })
                            disposables.add(observer)
                        }
                        "REQUEST_ADDRESS" -> {
                            // The address list always starts at offset "0". The cities request
                            // below builds the same kind of body.
                            val body = GetAddressBody(it, offset = "0")
                            val observer: DisposableSingleObserver<AddressesResponse> =
                                deliveryService.getAddresses(accessToken, body)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(object : DisposableSingleObserver<AddressesResponse>() {
                                        override fun onSuccess(t: AddressesResponse) {
                                            loading.setValue(false)
                                            addressList.setValue(t.data)
                                        }

                                        override fun onError(e: Throwable) {
                                            loading.setValue(false)
                                        }
                                    })
                            disposables.add(observer)
                        }
                        "DELETE_ADDRESS" -> {
                            // dirid goes through !! and toInt, so a missing id or non-numeric text
                            // throws before any request is sent.
                            val address: AddressesResponse.Data? = selectedAddress.value as AddressesResponse.Data?
                            val body = DeleteAddressBody(it, address?.dirid!!.toInt())
                            val observer: DisposableSingleObserver<DeleteAddressResponse> =
                                deliveryService.deleteAddress(accessToken, body)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(
                                        object : DisposableSingleObserver<DeleteAddressResponse>() {
                                            override fun onSuccess(t: DeleteAddressResponse) {
                                                loading.setValue(false)
                                                addressDeleted.setValue(true)
                                            }

                                            override fun onError(e: Throwable) {
                                                loading.setValue(false)
                                            }
                                        })
                            disposables.add(observer)
                        }
                        "CITIES_ADDRESS" -> {
                            val body = GetAddressBody(it, offset = "0")
                            val observer: DisposableSingleObserver<CitiesAddressResponse> =
                                deliveryService.getCities(accessToken, body)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(
                                        object : DisposableSingleObserver<CitiesAddressResponse>() {
                                            override fun onSuccess(t: CitiesAddressResponse) {
                                                loading.setValue(false)
                                                // For example, "Success" updates cities, while
                                                // "fail" leaves the previous list in place.
                                                if (t.status.lowercase() ==
                                                    "success") {
                                                    cities.setValue(t.cities)
                                                }
                                            }

                                            override fun onError(e: Throwable) {
                                                loading.setValue(false)
                                            }
                                        })
                            disposables.add(observer)
                        }
                    }
                }
            }


            override fun onDeliveryConnectError(token: String?) {
                // A null token counts as length 0 and does not set the flag. Example: "abc" has
                // length 3 and sets the flag, while "ab" does not.
                if ((token?.length ?: 0) >= 3) {
                    tokenLengthReached.setValue(true)
                }
                loading.setValue(false)
            }


        }
        // The token request is made after the callback is built. Every branch above runs only when
        // the helper calls back.
        helper.getDeliveryToken(callback)
    }

    /**
     * A nested class, not an inner one. It reaches the view model's private loading and
     * carouselItemsSource through the reference passed to its constructor.
     */
    class FetchCarouselItems(
        private val outerViewModel: DeliveryMainViewModel
    ) : DisposableSingleObserver<DeliveryCarrouselResponse>() {

        override fun onSuccess(t: DeliveryCarrouselResponse) {
            // A null or empty entries list keeps the previous carouselItems and does not set
            // carouselError.
            if (!t.entries.isNullOrEmpty()) {
                t.entries?.let { outerViewModel.carouselItemsSource.setValue(it) }
            }
            // onError sets carouselError and also clears loading.
            outerViewModel.loading.setValue(false)
        }

        override fun onError(e: Throwable) {
            outerViewModel.carouselError.setValue(true)
            outerViewModel.loading.setValue(false)
        }
    }

    /**
     * Callback that fetchUserLocation passes to the helper. When a token arrives, it sends a body
     * that holds only that token to the user-location endpoint.
     */
    class FetchUserLocation(
            private val outerViewModel: DeliveryMainViewModel
    ) : ConnectDeliveryCallback {
        override fun onDeliveryConnectSuccess(accessToken: String, token: String?) {
            token?.let {
                val body = GeneralBody(it)
                // Calls deliveryService.service directly instead of a wrapper method, and
                // registers the subscription in the view model's disposables.
                val observer: DisposableSingleObserver<LocationResponse> =
                    outerViewModel
                            .deliveryService
                            .service.getUserLocations(accessToken, body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableSingleObserver<LocationResponse>() {
                                override fun onSuccess(t: LocationResponse) {
                                    outerViewModel.userLocation.setValue(t)
                                }

                                // Nothing is published on failure. userLocation keeps any earlier
                                // value, and createAddress keeps using its countryid or the "1"
                                // default.
                                override fun onError(e: Throwable) {

                                }
                            })
                outerViewModel.disposables.add(observer)
            }
        }

        override fun onDeliveryConnectError(token: String?) {

        }
    }

    /**
     * Builds a ConfirmDeliveryFragment with an icon, a title, a message and two button labels
     * taken from resources, plus a RateOrderPrompt that receives this view model, the order
     * details and the fragment manager. It then shows the fragment under
     * ConfirmDeliveryFragment.TAG.
     */
    fun showRateOrderDialog(orderId: String?,
                            context: Context,
                            resources: Resources,
                            fragmentManager: FragmentManager,
                            orderHour: String,
                            orderRealDate: String?) {

        ConfirmDeliveryFragment
            .newInstance(
                R.drawable.ic_should_rate_order,
                resources.getString(R.string.order_rating),
                resources.getString(R.string.we_invite_you_to_rate_order),
                resources.getString(R.string.accept),
                resources.getString(R.string.rate_later),
                RateOrderPrompt(
                    context,
                    this,
                     orderId,
                    orderHour,
                    orderRealDate,
                        fragmentManager)).show(fragmentManager,ConfirmDeliveryFragment.TAG)
    }

    override fun onCleared() {
        // clear disposes every pending subscription, so no callback writes LiveData after the view
        // model is gone.
        disposables.clear()
        super.onCleared()
    }

    companion object

}
