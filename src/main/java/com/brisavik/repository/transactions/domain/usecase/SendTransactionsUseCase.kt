/*
 * Holds an injected transaction repository as a public property and defines no methods.
 */
package com.brisavik.repository.transactions.domain.usecase

import com.brisavik.repository.transactions.domain.repository.TransactionRepository
import javax.inject.Inject

class SendTransactionsUseCase @Inject constructor(
	val repository: TransactionRepository
) {

}
