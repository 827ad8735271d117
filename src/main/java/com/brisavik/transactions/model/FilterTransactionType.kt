package com.brisavik.transactions.model

/** Kind of a movements filter: a checked movement type or a searched merchant text. */
enum class FilterTransactionType {
    CHECK,
    TEXT
}
