/*
 * Sends the rating once an access token is available and turns the result into a RateUsUIState on
 * the view model. A connect error or a failed request sets Error; a successful request sets
 * GoToStores or RatingSuccessfully depending on the rating.
 */
package com.brisavik.consumers.helpzone.menu.trigger

import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.helpZone.bodies.SendRatingBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class RateUsTokenCallback(
    val viewModel: RateUsViewModel,
    private val ratingBody: SendRatingBody
) : ConnectCallback {

    override fun onConnectError(code: String?, message: String?) {
        viewModel.mutableUiState.value = RateUsUIState.Error
    }

    override fun onConnectSuccess(accessToken: String?) {
        // A null token is sent as an empty string rather than stopping the request.
        val token = accessToken ?: ""
        val sendRatingBody = ratingBody
        val disposable =
            viewModel
                .helpZoneService
                .api
                .sendRating(token, "YOUR_FUNCTION_KEY", sendRatingBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : DisposableSingleObserver<Unit>() {
                        override fun onSuccess(t: Unit) {
                            val rating = sendRatingBody.rating.toFloat()
                            // Ratings of 4 and above go to stores: 4.0 and 5.0 give GoToStores,
                            // 3.5 gives RatingSuccessfully.
                            if (rating >= 4) {
                                viewModel.mutableUiState.value = RateUsUIState.GoToStores
                            } else {
                                viewModel.mutableUiState.value = RateUsUIState.RatingSuccessfully
                            }
                        }

                        override fun onError(e: Throwable) {
                            viewModel.mutableUiState.value = RateUsUIState.Error
                        }
                    }
                )
        // Held by the view model so onCleared disposes it and no state is set after the view model
        // is gone.
        viewModel.disposables.add(disposable)
    }
}
