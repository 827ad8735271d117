/*
 * Loads three lists of commerces (online, promoted, and the detail of one promoted entry) through
 * the repositories held by the injected use cases, and publishes each list to its own LiveData.
 * The online and promoted fetches read categoryFilter and subCategoryFilter at call time, so those
 * filters must be set before the fetch is called. Each fetch launches in viewModelScope and always
 * ends with a non-null list: a null, empty or failed result becomes an empty list.
 */
package com.brisavik.commerces.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Result
import com.brisavik.commerces.domain.data.LatLng
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.commerces.mapper.CommerceMapper
import com.brisavik.repository.commerces.data.model.response.CommercePromotedResponse
import com.brisavik.repository.commerces.domain.usecase.GetCommercesOnlineUseCase
import com.brisavik.repository.commerces.domain.usecase.GetCommercesPromotedDetailUseCase
import com.brisavik.repository.commerces.domain.usecase.GetCommercesPromotedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CommercesOnlinePromotedViewModel @Inject constructor(val promotedDetailUseCase: GetCommercesPromotedDetailUseCase,
                                       val promotedUseCase: GetCommercesPromotedUseCase,
                                       val onlineUseCase: GetCommercesOnlineUseCase) : ViewModel() {

    val mapper = CommerceMapper()
    val promotedLiveData = MutableLiveData<List<CommercePromotedResponse.DataPromoted>?>()
    /**
     * Shared filter state for the online and promoted fetches; a null value is sent as an empty
     * string.
     */
    val categoryFilter = MutableLiveData<String?>()
    val subCategoryFilter = MutableLiveData<String?>()
    val onlineLiveData = MutableLiveData<List<CommerceItem>?>()
    val promotedDetailLiveData = MutableLiveData<List<CommerceItem>?>()

    fun fetchCommercesOnline(latLong: LatLng, page: Int, name: String?) {
        viewModelScope.launch {
            // Passing the coroutine's own context switches nothing, so the repository call runs in
            // the launching coroutine's context.
            val result = withContext(this.coroutineContext) {
                // orEmpty turns a null name or filter into "", so the repository never receives
                // null for them.
                onlineUseCase.repository.getCommercesOnline(latLong.latitude, latLong.longitude, page, categoryFilter.value.orEmpty(), subCategoryFilter.value.orEmpty(), name.orEmpty())
            }

            if (result is Result.Success) {
                // Null or empty data publishes an empty list, so CommerceMapper.toItems only runs
                // on a response that has entries.
                onlineLiveData.value = if (result.value.data.isNullOrEmpty()) {
                    ArrayList()
                } else {
                    CommerceMapper.toItems(result.value)
                }
            }
            // An error also publishes an empty list, so observers of onlineLiveData see failure
            // and no results the same way.
            if (result is Result.Error) {
                onlineLiveData.value = ArrayList()
            }
        }
    }

    fun fetchCommercesPromoted(latLong: LatLng, page: Int, name: String?) {
        viewModelScope.launch {
            val result = withContext(this.coroutineContext) {
                promotedUseCase.repository.getCommercesPromoted(latLong.latitude, latLong.longitude, page, categoryFilter.value.orEmpty(), subCategoryFilter.value.orEmpty(), name.orEmpty())
            }
            if (result is Result.Success) {
                promotedLiveData.value = if (result.value.data.isNullOrEmpty()) {
                    ArrayList()
                } else {
                    // Unlike the other two fetches, promoted entries are published raw, without
                    // mapping to CommerceItem.
                    result.value.data
                }
            }
            if (result is Result.Error) {
                promotedLiveData.value = ArrayList()
            }
        }
    }

    fun fetchCommercesPromotedDetail(latLong: LatLng?, page: Int, id: String) {
        viewModelScope.launch {
            val result = withContext(this.coroutineContext) {
                // latLong must be non-null here: the !! throws a NullPointerException inside the
                // coroutine when it is null.
                promotedDetailUseCase.repository.getCommercesPromotedDetail(latLong!!.latitude, latLong.longitude, page, id)
            }
            if (result is Result.Success) {
                promotedDetailLiveData.value = if (result.value.data.isNullOrEmpty()) {
                    ArrayList()
                } else {
                    CommerceMapper.toItems(result.value)
                }
            }
            if (result is Result.Error) {
                promotedDetailLiveData.value = ArrayList()
            }
        }
    }
}
