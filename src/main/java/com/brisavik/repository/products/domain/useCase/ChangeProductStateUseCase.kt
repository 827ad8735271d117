package com.brisavik.repository.products.domain.useCase

import com.brisavik.repository.products.domain.repository.GeneralProductsRepository
import javax.inject.Inject

/**
 * The card dialogs' view models call the repository through this class directly.
 */
class ChangeProductStateUseCase @Inject constructor(
    val repository: GeneralProductsRepository
) {

}
