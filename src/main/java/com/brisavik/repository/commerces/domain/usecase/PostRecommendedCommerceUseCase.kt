package com.brisavik.repository.commerces.domain.usecase

import javax.inject.Inject

import com.brisavik.repository.commerces.domain.repository.CommerceRepository

/**
 * Use case to post the recommended commerces.
 * @param repository - The commerce repository.
 */
class PostRecommendedCommerceUseCase @Inject constructor(val repository: CommerceRepository)
