/*
 * Holds one page of favorite transfer records, with its page index, page size and row count.
 */
package com.brisavik.repository.transfer.data.model.response

import androidx.annotation.Keep

@Keep
data class FavoriteListResponse(
    val pageIndex: Int,
    val pageSize: Int,
    val rowCount: Int,
    val records: List<FavoriteTransfer>
)
