/*
 * Injectable holder exposing a CvvRepository as its repository property.
 */
package com.brisavik.repository.cvv.domain.usecase

import com.brisavik.repository.cvv.domain.repository.CvvRepository
import javax.inject.Inject

class GetMexCvvUseCase @Inject constructor(val repository: CvvRepository)
