package com.brisavik.repository.commerces.domain.usecase

import com.brisavik.repository.commerces.domain.repository.CommerceRepository

/**
 * Use case to post the recommended commerces.
 * @param repository - The commerce repository.
 */
class PostRecommendedCommerceUseCase(val repository: CommerceRepository)
