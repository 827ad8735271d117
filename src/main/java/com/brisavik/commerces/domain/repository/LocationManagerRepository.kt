/*
 * Domain contract for requesting a location whose result arrives through LocationCallback.
 */
package com.brisavik.commerces.domain.repository

interface LocationManagerRepository {
    fun fetchLocation(viewModel: LocationCallback)
}
