/*
 * Declares an injectable use case with an empty constructor and no members.
 */
package com.brisavik.transactions.usecases

import javax.inject.Inject

class ValidateTransactionsUseCase @Inject constructor() {
}
