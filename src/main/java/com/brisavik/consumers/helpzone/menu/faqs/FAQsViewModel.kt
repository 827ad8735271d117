/*
 * Fetches FAQs for a locale from HelpZoneService, maps them into FAQItem lists and publishes them
 * through faqItems. The request runs on the IO scheduler and results are delivered on the main
 * thread, where LiveData.value may be set. Each subscription is held in disposables until
 * onCleared.
 */
package com.brisavik.consumers.helpzone.menu.faqs

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisavik.consumers.helpzone.menu.faqs.model.FAQItem
import com.brisavik.consumers.helpzone.menu.faqs.model.FAQsMapper
import com.brisavik.repository.helpZone.responses.FAQResponse
import com.brisavik.repository.helpZone.services.HelpZoneService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class FAQsViewModel @Inject constructor() : ViewModel() {
    private val helpZoneService = HelpZoneService()
    private val loading = MutableLiveData<Boolean>()

    val disposables = CompositeDisposable()

    val faqItems = MutableLiveData<List<FAQItem>>()
    private val mapper = FAQsMapper()

    fun fetchFAQs(locale: String) {
        // loading is set true here and set back to false only in onSuccess.
        loading.value = true
        disposables.add(helpZoneService.api.getFAQs(locale).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<FAQResponse>() {
                override fun onSuccess(response: FAQResponse) {
                    // An empty response leaves faqItems untouched, so observers keep the previous
                    // list, or get nothing, instead of receiving an empty one.
                    if (response.isNotEmpty()) faqItems.value = mapper.map(response)
                    loading.value = false
                }

                override fun onError(e: Throwable) {
                    Log.e(FAQsViewModel::class.java.simpleName, e.message ?: "")
                    //TODO: handle error
                }
            })
        )
    }

    override fun onCleared() {
        // Clearing disposes pending requests, so their callbacks cannot write to the LiveData
        // after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

}
