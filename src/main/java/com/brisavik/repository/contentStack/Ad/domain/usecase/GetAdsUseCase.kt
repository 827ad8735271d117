/*
 * Holds an injected AdRepository as a public property and defines no methods.
 */
package com.brisavik.repository.contentStack.Ad.domain.usecase

import javax.inject.Inject

import com.brisavik.repository.contentStack.Ad.domain.repository.AdRepository

class GetAdsUseCase @Inject constructor(
   val  adRepository: AdRepository
)
