/*
 * Defines the promotions lookup contract: it takes cache flags, optional segments and a locale,
 * and returns either the response or a Failure.
 */
package com.brisavik.repository.promotions.domain.repository

import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse

interface PromotionsRepository {
    suspend fun getPromotions(
        forceRemote: Boolean,
        cacheOnly: Boolean,
        segments : List<String>?,
        locale: String?): Result<PromotionsResponse, Failure>
}
