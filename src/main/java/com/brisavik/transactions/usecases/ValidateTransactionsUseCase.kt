package com.brisavik.transactions.usecases

class ValidateTransactionsUseCase {
}
