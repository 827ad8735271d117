/*
 * An injectable class with a no-argument constructor and no members.
 */
package com.brisavik.repository.transactions.domain.usecase

import javax.inject.Inject

class ParseTransactionDatesUseCase @Inject constructor() {

}
