/*
 * Holds a promotions repository but declares no operations of its own.
 */
package com.brisavik.repository.promotions.domain.usecase

import com.brisavik.repository.promotions.domain.repository.PromotionsRepository

class PromotionsUseCase(
    val repository: PromotionsRepository
) {
}
