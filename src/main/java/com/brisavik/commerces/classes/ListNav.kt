/*
 * Serializable pair of commerce items and optional promotions; serializing it requires both
 * element types to be serializable.
 */
package com.brisavik.commerces.classes

import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.repository.commerces.data.model.response.CommercePromotedResponse.DataPromoted
import java.io.Serializable

data class ListNav(val list: List<CommerceItem?>, val listPromotion: List<DataPromoted?>?) :
    Serializable
