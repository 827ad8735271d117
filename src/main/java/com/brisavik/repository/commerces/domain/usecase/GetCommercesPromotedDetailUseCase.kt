package com.brisavik.repository.commerces.domain.usecase

import com.brisavik.repository.commerces.domain.repository.CommerceRepository

/**
 * Use case to get the promoted commerces detail.
 * @param repository - The commerce repository.
 */
class GetCommercesPromotedDetailUseCase(val repository: CommerceRepository)
