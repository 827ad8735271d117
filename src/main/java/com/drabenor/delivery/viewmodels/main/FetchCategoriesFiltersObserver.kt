/*
 * Turns a category filter response into Place items so the place list can display them, then turns
 * loading off. On error it only turns loading off, and earlier categoriesData stays as it was.
 */
package com.drabenor.delivery.viewmodels.main

import com.brisavik.repository.delivery.responses.main.CategoryFilterResponse
import com.brisavik.repository.delivery.responses.placedetail.Place
import io.reactivex.observers.DisposableSingleObserver

class FetchCategoriesFiltersObserver (private val viewModel: CategoryFilterViewModel) : DisposableSingleObserver<CategoryFilterResponse>() {

    override fun onError(e: Throwable) {

        viewModel.isLoading.value = false

    }

    /**
     * Each category keeps its image, name and id, with filtering set to true to mark it as a
     * filter entry.
     */
    override fun onSuccess(response: CategoryFilterResponse) {

        // Categories are shown as places so they can reuse the place list
        val categories = response.data.map { category ->
            Place(
                    image = category.imagen,
                    name = category.nombre,
                    uId = category.catid,
                    filtering = true
            )
        }

        viewModel.categoriesData.value = categories
        viewModel.isLoading.value = false

    }
}
