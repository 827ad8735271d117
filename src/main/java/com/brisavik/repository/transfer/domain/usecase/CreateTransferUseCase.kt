/*
 * Receives a PanamaTransferRepository by constructor injection and exposes it publicly; declares
 * no methods.
 */
package com.brisavik.repository.transfer.domain.usecase

import com.brisavik.repository.transfer.domain.repository.PanamaTransferRepository
import javax.inject.Inject

class CreateTransferUseCase @Inject constructor(val repository: PanamaTransferRepository) {
}
