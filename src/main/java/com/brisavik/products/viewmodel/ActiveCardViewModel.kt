/*
 * A Hilt-provided ViewModel that holds one private LiveData, cardState, and declares nothing
 * public.
 */
package com.brisavik.products.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ActiveCardViewModel @Inject constructor() : ViewModel() {
    private val cardState: MutableLiveData<Any> = MutableLiveData()
}
