package com.brisavik.balancetransfer.domain.usecase

import com.brisavik.balancetransfer.data.BalanceTransferRepository
import javax.inject.Inject

/**
 * Sends a balance transfer to the found recipient.
 */
class SendTransferUseCase @Inject constructor(val repository: BalanceTransferRepository)
