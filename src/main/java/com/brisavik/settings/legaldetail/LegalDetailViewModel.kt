/*
 * Fetches terms and conditions through the use case and exposes progress as read-only LiveData of
 * LegalDetailState. The legal detail screen observes this LiveData.
 */
package com.brisavik.settings.legaldetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.contentStack.termsConditions.useCase.GetTermsConditionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LegalDetailViewModel @Inject constructor(private val termsConditionsUseCase: GetTermsConditionsUseCase)
    :ViewModel() {

    private val mutableTerms = MutableLiveData<LegalDetailState>()
    val terms: LiveData<LegalDetailState> = mutableTerms

    fun getTerms(){
        viewModelScope.launch {
            // Loading is set on the main thread before the IO call starts, so observers see it
            // ahead of any result.
            mutableTerms.value = LegalDetailState.Loading
            // The use case runs on the IO dispatcher, and its Result picks the branch: Success
            // yields the entries, and any other outcome yields Error.
            when (val result = withContext(Dispatchers.IO) {
                termsConditionsUseCase()
            }) {
                is Result.Success -> {
                    withContext(Dispatchers.Main) {
                        // A null entries field becomes an empty list, so a success state never
                        // carries null.
                        mutableTerms.value =
                            LegalDetailState.TermsConditionsSuccessfully(
                                list = result.value.entries ?: emptyList()
                            )
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        mutableTerms.value =
                            LegalDetailState.Error
                    }
                }
            }
        }
    }
}
