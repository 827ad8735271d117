package com.brisavik.repository.transactions.domain.usecase

import com.brisavik.repository.transactions.domain.repository.TransactionRepository

/**
 * This depends only on the repository interface, so any implementation can be passed in.
 */
class SendTransactionsUseCase(
	val repository: TransactionRepository
) {

}
