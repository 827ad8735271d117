/*
 * Declares how the navigator gets its screens. Each method turns one situation in the flow (the
 * start, a step, a document step, an input error or language selection) into an action id with
 * arguments.
 */
package com.bravirex.sdk_components.featue_common.navigation

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep

interface NavigationDestinationFactory {

    /**
     * Both the error passed in and the destination returned may be null.
     */
    fun createInputErrorDestination(error: InputError?): MetamapDestination?

    fun createStepDestination(step: VerificationStep, countriesList: List<Country>?): MetamapDestination

    fun createDocumentDestination(step: DocumentVerificationStep, countriesList: List<Country>?): MetamapDestination

    fun createStartDestination(): MetamapDestination

    fun selectLanguageDestination(): MetamapDestination
}
