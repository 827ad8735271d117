/*
 * Declares a mapper type from a list of DailyTransactions to a TransactionsListEmail request; its
 * constructor parameters are not kept as properties.
 */
package com.brisavik.transactions.mappers

import com.brisavik.repository.mapper.Mapper
import com.brisavik.repository.transactions.data.model.request.TransactionsListEmail

class SendTransactionsMapper(sub: String?, cardNumber: String?, date:String, name: String?, productType: String): Mapper<List<DailyTransactions>, TransactionsListEmail> {
}
