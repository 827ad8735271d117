package com.brisavik.repository.transfer.domain.usecase

import com.brisavik.repository.transfer.domain.repository.PanamaTransferRepository

/**
 * Takes the transfer repository as its only dependency, through the constructor.
 */
class CreateTransferUseCase(val repository: PanamaTransferRepository) {
}
