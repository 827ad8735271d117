/*
 * Exposes the injected LocationManagerRepository as a public property; it defines no methods
 * itself.
 */
package com.brisavik.commerces.domain.usecase

import javax.inject.Inject

import com.brisavik.commerces.domain.repository.LocationManagerRepository

class GetLocationUseCase @Inject constructor(val locationManagerRepository: LocationManagerRepository)
