/*
 * Starts fetching market places as soon as it is created and republishes each result as a new
 * screen state through LiveData. Each response replaces the whole state, so loading, data and
 * error are never set together.
 */
package com.drabenor.delivery.market_place.viemodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drabenor.delivery.market_place.usecases.GetMarketPlacesUseCase
import com.jalsadex.utils.formats.Response
import com.brisavik.repository.marketplace.services.MarketPlaceRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MarketPlaceViewModel @Inject constructor() : ViewModel() {
    private val useCase = GetMarketPlacesUseCase(MarketPlaceRepositoryImpl())
    private val state: MutableLiveData<MarketPlaceState> = MutableLiveData()
    fun getState() = state

    init {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when the ViewModel is cleared; the
            // first value set on the LiveData is the loading state.
            useCase.invoke().collect { response ->
                when (response) {
                    is Response.Success -> {
                        // Entries are ordered by priority, with null priorities first. A null
                        // response or entry list leaves places null, which the list callback
                        // ignores just as it ignores a loading state.
                        val data = response.data?.entries?.sortedBy { marketPlace ->
                            marketPlace.priority
                        }
                        state.value = MarketPlaceState(places = data)
                    }

                    is Response.Error -> {
                        // An error response without a throwable leaves the previous state in
                        // place.
                        response.error?.let {
                            state.value = MarketPlaceState(error = it)
                        }
                    }

                    is Response.Loading -> {
                        state.value = MarketPlaceState(isLoading = true)
                    }
                }
            }
        }
    }
}
