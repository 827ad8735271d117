package com.brisavik.repository.commerces.domain.usecase

import com.brisavik.repository.commerces.domain.repository.CommerceRepository

/**
 * Use case to get the commerces online.
 * @param repository - The commerce repository.
 */
class GetCommercesOnlineUseCase(val repository: CommerceRepository)
