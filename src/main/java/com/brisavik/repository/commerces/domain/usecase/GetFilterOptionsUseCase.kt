/*
 * Keeps an injected CommerceRepository as a public property and defines no other members.
 */
package com.brisavik.repository.commerces.domain.usecase

import javax.inject.Inject

import com.brisavik.repository.commerces.domain.repository.CommerceRepository

class GetFilterOptionsUseCase @Inject constructor(val repository: CommerceRepository)
