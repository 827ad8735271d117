package com.brisavik.repository.transactions.domain.usecase

/**
 * This class takes no constructor arguments and keeps no state, so instances are interchangeable.
 */
class ParseTransactionDatesUseCase {

}
