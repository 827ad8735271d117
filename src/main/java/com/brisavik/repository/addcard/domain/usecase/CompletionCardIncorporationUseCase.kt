/*
 * One injected instance builds an OnboardingRequest from the card number and onboarding id, then
 * passes it with the token to the repository and returns its Result unchanged. The accessToken
 * argument fills the repository's onboardingToken.
 */
package com.brisavik.repository.addcard.domain.usecase

import com.brisavik.repository.addcard.data.model.request.OnboardingRequest
import com.brisavik.repository.addcard.domain.repository.AddCardMexRepository
import javax.inject.Inject
import javax.inject.Singleton

/** Finishes the onboarding of the card (its PAN) for the onboarding id. */
@Singleton
class CompletionCardIncorporationUseCase @Inject constructor(val repository: AddCardMexRepository) {
    suspend operator fun invoke(cardId: String, idOnboarding: String, accessToken: String) =
        repository.completionOfCardIncorporation(OnboardingRequest(pan = cardId, idOnboarding = idOnboarding), accessToken)
}
