/*
 * Defines the states MexicoValidateRegisterFragment reacts to: loading, registered, not
 * registered, and an error carrying an ErrorTypeMex.
 */
package com.brisavik.countryregistration.mexico

import com.brisavik.countryregistration.mexico.model.ErrorTypeMex

sealed class MexicoValidateRegisterState {
    data object Loading : MexicoValidateRegisterState()
    data object UserIsNotRegistered : MexicoValidateRegisterState()
    data object UserIsRegistered : MexicoValidateRegisterState()
    data class Error(val errorType: ErrorTypeMex): MexicoValidateRegisterState()
}
