/*
 * Turns a carousel response into display items, with every ad placed before every banner and each
 * group in random order.
 */
package com.brisavik.home.model

import com.brisavik.repository.carousel.data.model.response.CarouselResponse
import com.brisavik.repository.mapper.Mapper
import java.util.Collections

class HomeCarouselMapper :
    Mapper<CarouselResponse, List<HomeCarouselItem>> {

    fun mapResponseToItems(response: CarouselResponse): ArrayList<HomeCarouselItem> {
        val items: ArrayList<HomeCarouselItem> = arrayListOf()
        val adsItems: ArrayList<HomeCarouselItem> = arrayListOf()
        val banners: ArrayList<HomeCarouselItem> = arrayListOf()

        // Entries whose type equals "Ads" go to the ad list and all others to banners; an entry
        // that throws while mapping is dropped and the rest still map.
        response.map {
            try {
                // Null fields become empty strings, not the class placeholders; type is never
                // passed, so every item keeps "Sin Tipo".
                val item =
                    HomeCarouselItem(
                        uid = it.uid ?: "",
                        imageUrl = it.image?.url ?: "",
                        title = it.title ?: "",
                        description = it.description ?: "",
                        action = it.action,
                        url = it.web_url
                    )

                if (it.type == "Ads") adsItems.add(element = item) else banners.add(element = item)
            } catch (e: Exception) {
                // Items that fail to map are skipped
            }
        }

        // Each group is shuffled on its own, so ads A, B and banner C can give B, A, C but never
        // put C first.
        Collections.shuffle(adsItems)
        Collections.shuffle(banners)
        items.addAll(adsItems)
        items.addAll(banners)
        return items
    }

}
