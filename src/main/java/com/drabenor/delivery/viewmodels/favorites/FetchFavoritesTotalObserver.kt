/*
 * Second step of the favorites chain. It stores the count response as text, then requests the list
 * with the same access token and body. The list is requested whether or not the count succeeded.
 * The list request runs on the io scheduler and delivers on the main thread. Its observer joins
 * the view model's disposables, so clearing the view model stops it.
 */
package com.drabenor.delivery.viewmodels.favorites

import com.brisavik.repository.delivery.responses.main.PlacesBody
import com.brisavik.repository.delivery.responses.placedetail.PlacesTotalResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class FetchFavoritesTotalObserver(private val viewModel: FavoritesViewModel,
                                  private val accessToken: String,
                                  private val placesBody: PlacesBody) : DisposableSingleObserver<PlacesTotalResponse>() {

    override fun onSuccess(response: PlacesTotalResponse) {

        // The count is published as a string, for example 12 becomes "12".
        viewModel.favoritesTotal.value = response.count.toString()

        fetchFavorites()
    }

    override fun onError(e: Throwable) {
        // The list is still requested; its observer clears the loading state and reports errors.
        fetchFavorites()
    }

    /**
     * Builds and subscribes the list request. It reuses the body that already carries the delivery
     * token set by GetFavoritesCallback.
     */
    private fun fetchFavorites() {
        val fetchFavoritesSingle = viewModel.deliveryService.api.getFavorites(
                accessToken,
                placesBody
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val fetchFavoritesObserver = FetchFavoritesObserver(viewModel)
        fetchFavoritesSingle.subscribe(fetchFavoritesObserver)
        // Registering the observer lets onCleared cancel a response that has not arrived yet.
        viewModel.disposables.add(fetchFavoritesObserver)
    }

}
