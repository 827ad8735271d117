package com.brisavik.repository.commerces.domain.usecase

import javax.inject.Inject

import com.brisavik.repository.commerces.domain.repository.CommerceRepository

/**
 * Use case to get the commerces online.
 * @param repository - The commerce repository.
 */
class GetCommercesOnlineUseCase @Inject constructor(val repository: CommerceRepository)
