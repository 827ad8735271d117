/*
 * Holds an injected transaction repository and a date-parsing use case as public properties, and
 * defines no methods.
 */
package com.brisavik.repository.transactions.domain.usecase

import com.brisavik.repository.transactions.domain.repository.TransactionRepository
import javax.inject.Inject

class GetTransactionsUseCase @Inject constructor(
	val repository: TransactionRepository,
	val parseTransactionDatesUseCase: ParseTransactionDatesUseCase
) {

}
