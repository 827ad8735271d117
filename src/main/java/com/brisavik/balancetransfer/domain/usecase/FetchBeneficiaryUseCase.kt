package com.brisavik.balancetransfer.domain.usecase

import com.brisavik.balancetransfer.data.BalanceTransferRepository
import javax.inject.Inject

/**
 * Finds the recipient of a balance transfer by RUT.
 */
class FetchBeneficiaryUseCase @Inject constructor(val repository: BalanceTransferRepository)
