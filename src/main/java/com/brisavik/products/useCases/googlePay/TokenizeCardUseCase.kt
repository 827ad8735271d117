package com.brisavik.products.useCases.googlePay

import com.brisavik.repository.googlePay.domain.usecase.TokenizationGoogleUseCase

class TokenizeCardUseCase(private val tokenizationUseCase: TokenizationGoogleUseCase) {

}
