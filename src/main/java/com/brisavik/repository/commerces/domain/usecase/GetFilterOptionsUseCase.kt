package com.brisavik.repository.commerces.domain.usecase

import com.brisavik.repository.commerces.domain.repository.CommerceRepository

/**
 * Holds the commerce repository; its filter options are looked up by country alone.
 */
class GetFilterOptionsUseCase(val repository: CommerceRepository)
