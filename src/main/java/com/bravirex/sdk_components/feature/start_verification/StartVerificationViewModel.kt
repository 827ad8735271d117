/*
 * Fills in translations for the web steps of a verification flow and exposes progress as a state
 * flow. fillMerlinStepsTranslations launches a coroutine in viewModelScope that sets Fetching and
 * fetches each WebVerificationStep's translations one after another. It writes the chosen text
 * into the step itself, then sets Received.
 */
package com.bravirex.sdk_components.feature.start_verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class StartVerificationViewModel(
    private val translationsRepo: TranslationsRepo
) : ViewModel() {

    private val mutableState = MutableStateFlow<TranslationState>(TranslationState.Initial)
    val state: StateFlow<TranslationState> = mutableState

    fun fillMerlinStepsTranslations(flow: VerificationFlow, activeLanguage: String) {
        viewModelScope.launch {
            mutableState.value = TranslationState.Fetching
            // Steps are changed in place, so the caller's flow object carries the translations
            // after Received. A step whose fetch returns null gets a null translation.
            flow.verificationSteps.filterIsInstance<WebVerificationStep>().forEach { step ->
                val translations = translationsRepo.fetchTranslationsForMerlin(step.translationURI)
                // Prefer the saved language, fall back to the active one
                step.translation = translations?.get(LocaleManager.getSavedLanguageCode())
                    ?: translations?.get(activeLanguage)
            }
            mutableState.value = TranslationState.Received
        }
    }

    sealed class TranslationState {
        object Initial : TranslationState()
        object Fetching : TranslationState()
        object Received : TranslationState()
    }

}
