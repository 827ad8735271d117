/*
 * Hilt-provided view model that holds filter state for the promotions screen as two observable
 * string lists, plus two use-case objects built at construction; both LiveData fields hold no
 * value until a caller sets one.
 */
package com.brisavik.promotions.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisavik.promotions.useCases.ApplyDefaultFilterUIUseCase
import com.brisavik.promotions.useCases.GetSelectedFiltersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PromotionsFilterViewModel @Inject constructor() : ViewModel() {
    private val applyDefaultFilterUseCase = ApplyDefaultFilterUIUseCase()
    private val getSelectedFiltersUseCase = GetSelectedFiltersUseCase()

    val selectedFiltersLiveData: MutableLiveData<ArrayList<String>> = MutableLiveData()
    val filterForChecks: MutableLiveData<ArrayList<String>> = MutableLiveData()
}
