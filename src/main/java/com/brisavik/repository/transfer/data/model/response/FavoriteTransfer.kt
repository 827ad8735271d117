/*
 * Describes one favorite transfer entry by row and favorite IDs, name, account number, description
 * and phone.
 */
package com.brisavik.repository.transfer.data.model.response

import androidx.annotation.Keep

@Keep
data class FavoriteTransfer(
    val rowID: Int,
    val favID: Int,
    val name: String,
    val accountNo: String,
    val description: String,
    val phone: String
)
