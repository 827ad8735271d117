package com.brisavik.repository.commerces.domain.usecase

import javax.inject.Inject

import com.brisavik.repository.commerces.domain.repository.CommerceRepository

/**
 * Use case to get the promoted commerces detail.
 * @param repository - The commerce repository.
 */
class GetCommercesPromotedDetailUseCase @Inject constructor(val repository: CommerceRepository)
