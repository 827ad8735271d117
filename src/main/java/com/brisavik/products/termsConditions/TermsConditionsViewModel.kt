/*
 * Fetches terms entries on a background thread and publishes the outcome as a view state for the
 * dialog. getTermsConditions first emits Loading, calls the use case's repository on the IO
 * dispatcher, then emits Success for the first entry whose title contains the query, or Error
 * otherwise. mutableState is the only state; it is exposed read-only as state.
 */
package com.brisavik.products.termsConditions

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
class TermsConditionsViewModel @Inject constructor(
    val useCase: GetTermsConditionsUseCase
): ViewModel() {
    private val mutableState = MutableLiveData<TermsConditionsViewState>()
    val state:LiveData<TermsConditionsViewState> get() = mutableState

    fun getTermsConditions(titleQuery: String?) {
        viewModelScope.launch {
            mutableState.value = TermsConditionsViewState.Loading
            // Only the repository call runs on IO; execution then resumes in viewModelScope, so
            // every assignment to value happens on the main thread.
            val result = withContext(Dispatchers.IO) {
                useCase.termsConditionsRepository.getTermsConditions()
            }
            when (result) {
                is Result.Success -> {
                    val termsConditions = result.value
                    // A null query becomes "", which any non-null title contains, so the first
                    // titled entry wins. For titles "A" and "AB", query "B" picks "AB" and a null
                    // query picks "A". Null titles never match, and a null entries list yields
                    // Error.
                    val title =
                        termsConditions.entries?.firstOrNull { it.title?.contains(
                            titleQuery?:""
                        ) == true }
                    if (title == null){
                        mutableState.value = TermsConditionsViewState.Error
                    }else {
                        // A missing HTML body or title becomes an empty string, so Success can
                        // carry empty content.
                        val contentHTML = title.gasto_pass_tyc ?: ""
                        val titleTyC = title.title ?: ""
                        mutableState.value = TermsConditionsViewState.TermsConditionsSuccessfully(contentHTML, titleTyC)
                    }
                }
                else -> mutableState.value = TermsConditionsViewState.Error
            }
        }
    }
}
