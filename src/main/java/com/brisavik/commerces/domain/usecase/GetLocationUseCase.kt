package com.brisavik.commerces.domain.usecase

import com.brisavik.commerces.domain.repository.LocationManagerRepository

/**
 * Holds the repository for location lookups. It declares no members of its own.
 */
class GetLocationUseCase(private val locationManagerRepository: LocationManagerRepository)
