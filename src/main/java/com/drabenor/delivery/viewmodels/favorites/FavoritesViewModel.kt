/*
 * Holds the favorites screen's state as LiveData: the place list, the total count as text, the
 * paging counters, and the empty-state, loading and error flags. The class starts no request
 * itself. GetFavoritesCallback and the two favorites observers use its service and write into
 * these fields. They add their subscriptions to disposables, which onCleared clears so pending
 * responses stop arriving.
 */
package com.drabenor.delivery.viewmodels.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisavik.repository.delivery.responses.placedetail.Place
import com.brisavik.repository.delivery.services.DeliveryService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class FavoritesViewModel @Inject constructor() : ViewModel() {

    val favoritesData = MutableLiveData<List<Place>>()
    /**
     * The same object as favoritesData, not a read-only view, so a write through either name
     * reaches observers of both.
     */
    val favorites = favoritesData

    val favoritesTotal = MutableLiveData<String>()
    val favoritesTotalText = favoritesTotal

    /**
     * page counts the successful list loads and offset is page times 50. Both are advanced only by
     * FetchFavoritesObserver.
     */
    val page = MutableLiveData<Int>().apply { value = 0}
    val offset = MutableLiveData<Int>().apply { value = 0}
    /**
     * Read by FetchFavoritesObserver so an empty result during a refresh does not show the empty
     * state.
     */
    var isRefreshing = false

    val showEmptyState = MutableLiveData<Boolean>()
    val emptyState = showEmptyState

    val isLoading = MutableLiveData<Boolean>()
    val loading = isLoading

    val hasError = MutableLiveData<Boolean>()
    val error = hasError

    val deliveryService = DeliveryService()
    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    companion object

}
