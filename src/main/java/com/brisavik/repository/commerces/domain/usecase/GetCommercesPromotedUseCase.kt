package com.brisavik.repository.commerces.domain.usecase

import javax.inject.Inject

import com.brisavik.repository.commerces.domain.repository.CommerceRepository

/**
 * Use case to get the promoted commerces.
 * @param repository - The commerce repository.
 */
class GetCommercesPromotedUseCase @Inject constructor(val repository: CommerceRepository)
