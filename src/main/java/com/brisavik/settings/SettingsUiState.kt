/*
 * Names the states of the settings screen: two fixed states whose toString gives their name, and
 * two success states that each carry one fetch's result.
 */
package com.brisavik.settings

import com.brisavik.settings.model.SocialNetwork

sealed class SettingsUiState {
    data object Loading : SettingsUiState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data object Error : SettingsUiState() {
        override fun toString(): String {
            return "Error"
        }
    }

    data class TermsConditionsSuccessfully(
        val hasTermsConditions: Boolean,
    ) : SettingsUiState()

    data class SocialNetworksSuccessfully(
        val list: List<SocialNetwork>,
    ) : SettingsUiState()
}
