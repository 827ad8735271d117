/*
 * Injectable use case whose invoke operator forwards to
 * TermsConditionsRepository.getTermsConditions, so callers write useCase() and get that result.
 */
package com.brisavik.repository.contentStack.termsConditions.useCase

import com.brisavik.repository.contentStack.termsConditions.repository.TermsConditionsRepository
import javax.inject.Inject

class GetTermsConditionsUseCase @Inject constructor(val termsConditionsRepository: TermsConditionsRepository) {
    suspend operator fun invoke() = termsConditionsRepository.getTermsConditions()
}
