/*
 * Holds comment list state and paging counters for a place's comments; CommentsCallback uses
 * service and disposables and writes every LiveData here.
 */
package com.drabenor.delivery.viewmodels.placedetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisavik.repository.delivery.services.DeliveryService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@HiltViewModel
class PlaceCommentsViewModel @Inject constructor() : ViewModel() {

    companion object {

    }

    private val mutableComments = MutableLiveData<Any>()

    val comments: MutableLiveData<Any>
        get() = mutableComments

    /**
     * Paging starts at page 0 with offset 0, and each successful comments load advances both.
     */
    val page = MutableLiveData<Int>().apply { value = 0 }

    val offset = MutableLiveData<Int>().apply { value = 0 }

    private val mutableLoading = MutableLiveData<Boolean>()

    val loading: MutableLiveData<Boolean>
        get() = mutableLoading

    val error = MutableLiveData<Boolean>()

    val service = DeliveryService()

    val disposables = CompositeDisposable()

    override fun onCleared() {
        // clear() disposes pending requests but, unlike dispose(), leaves the container usable for
        // new ones.
        disposables.clear()
        super.onCleared()
    }

}
