/*
 * Contract for Mexico's card onboarding calls. Each suspend function takes the onboarding token
 * and returns the library's Result, holding either the response or a Failure, so callers branch on
 * the outcome. A successful validateInfo may still hold null.
 */
package com.brisavik.repository.addcard.domain.repository

import com.brisavik.repository.addcard.data.model.request.AccountMexRequest
import com.brisavik.repository.addcard.data.model.request.OnboardingRequest
import com.brisavik.repository.addcard.data.model.response.GeneralMexResponse
import com.brisavik.repository.addcard.domain.model.FamilyPolitical
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

/**
 * Mexico's card onboarding: finishing it, updating the account profile, and reading the user's political data.
 */
interface AddCardMexRepository {
    suspend fun completionOfCardIncorporation(request: OnboardingRequest, onboardingToken: String): Result<GeneralMexResponse, Failure>

    suspend fun updateUserAccount(request: AccountMexRequest, onboardingToken: String): Result<GeneralMexResponse, Failure>

    suspend fun validateInfo(onboardingToken: String): Result<FamilyPolitical?, Failure>
}
