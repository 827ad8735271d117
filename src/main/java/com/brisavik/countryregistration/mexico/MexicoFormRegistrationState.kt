/*
 * The registration form can be loading, can have added the user, or can carry an ErrorTypeMex;
 * handleState matches each case.
 */
package com.brisavik.countryregistration.mexico

import com.brisavik.countryregistration.mexico.model.ErrorTypeMex

sealed class MexicoFormRegistrationState {
    data object Loading: MexicoFormRegistrationState()
    data object UserAddedSuccessfully: MexicoFormRegistrationState()

    data class Error(val errorType: ErrorTypeMex) : MexicoFormRegistrationState()
}
