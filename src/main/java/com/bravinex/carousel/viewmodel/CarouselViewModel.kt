/*
 * Fetches carousel entries from the repository on the IO dispatcher, maps them to CarouselItem
 * values and keeps the latest list in carouselItems. It publishes Loading, then either a success
 * state carrying that list or Error, through a SingleLiveEvent. Each fetch starts only when a
 * caller invokes fetchCarouselItems.
 */
package com.bravinex.carousel.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravinex.carousel.model.CarouselItem
import com.bravinex.carousel.model.CarouselMapper
import com.jalsadex.utils.formats.Result
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.repository.carousel.domain.usecase.GetCarouselUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CarouselViewModel @Inject constructor(
    private val getCarouselUseCase: GetCarouselUseCase,
) : ViewModel() {

    /**
     * stateLiveData exposes this same MutableLiveData object, not a read-only view of it.
     */
    private val _state: MutableLiveData<CarouselState> = SingleLiveEvent()
    val stateLiveData = _state

    var carouselItems: List<CarouselItem> = emptyList()
        private set
    private val carouselMapper = CarouselMapper()

    fun fetchCarouselItems() {
        viewModelScope.launch {
            _state.value = CarouselState.Loading

            // Only the repository call runs on Dispatchers.IO; the state writes before and after
            // it stay on the main dispatcher that viewModelScope uses.
            when (val result = withContext(Dispatchers.IO) {
                getCarouselUseCase.repository.getCarousel()
            }) {
                is Result.Success -> {
                    val response = result.value
                    // A null or empty entries list counts as failure, while a missing title,
                    // description or image URL becomes an empty string and the entry is kept.
                    if (response.entries.isNullOrEmpty().not()) {
                        carouselItems = response.entries!!.map { entry ->
                            CarouselItem(
                                title = entry.title ?: "",
                                description = entry.description ?: "",
                                imageUrl = entry.image?.url ?: ""
                            )
                        }
                        _state.value = CarouselState.GetCarouselSuccessfully(
                            list = carouselItems
                        )
                    } else {
                        // carouselItems keeps its previous value on this path and the one below.
                        _state.value = CarouselState.Error
                    }
                }
                else -> {
                    _state.value = CarouselState.Error
                }
            }
        }
    }
}
