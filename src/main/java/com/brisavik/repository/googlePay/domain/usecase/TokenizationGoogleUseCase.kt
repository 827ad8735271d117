package com.brisavik.repository.googlePay.domain.usecase

import com.brisavik.repository.googlePay.data.api.TokenGoogleApi
import javax.inject.Inject

/** Holds the backend of Google Pay provisioning (TokenGoogleApi), for TokenizeCardUseCase. */
class TokenizationGoogleUseCase @Inject constructor(val api: TokenGoogleApi)
