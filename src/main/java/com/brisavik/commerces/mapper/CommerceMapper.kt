/*
 * Converts a CommerceResponse into a list of CommerceItem, one per data entry. Any entry whose
 * mapping throws is dropped.
 */
package com.brisavik.commerces.mapper

import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.repository.commerces.data.model.response.CommerceResponse
import com.brisavik.repository.mapper.Mapper

class CommerceMapper : Mapper<CommerceResponse, List<CommerceItem>> {
    companion object {
        /**
         * The output keeps the order of from.data, and an empty data list yields an empty list.
         */
        fun toItems(from: CommerceResponse): java.util.ArrayList<CommerceItem> {
            val list = java.util.ArrayList<CommerceItem>()
            from.data.forEach { item ->
                try {
                    // The name fills two constructor arguments, while attributes and relationships
                    // are passed through as they are.
                    list.add(
                        CommerceItem(
                            item.id,
                            item.attributes.latitude,
                            item.attributes.longitude,
                            item.attributes.name,
                            item.attributes.name,
                            item.type,
                            item.attributes,
                            item.distance,
                            item.relationships
                        )
                    )
                } catch (e: Exception) {
                    // Entries that cannot be mapped are skipped
                }
            }

            return list
        }
    }
}
