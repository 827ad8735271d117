/*
 * Flattens a product-attribute response into a list of Option groups and posts it to the view
 * model's extras. It runs on the main thread, so both callbacks set LiveData values directly, and
 * each one ends by setting loadingState to false.
 */
package com.drabenor.delivery.viewmodels.placedetail

import com.drabenor.delivery.classes.Option
import com.brisavik.repository.delivery.responses.main.ProductAttributeResponse
import io.reactivex.observers.DisposableSingleObserver

class FetchItemExtrasObserver(private val viewModel: ProductDetailViewModel) :
    DisposableSingleObserver<ProductAttributeResponse>() {
    override fun onError(e: Throwable) {
        viewModel.loadingState.value = false
    }

    override fun onSuccess(t: ProductAttributeResponse) {
        val options = mutableListOf<Option>()
        // A null data map leaves options empty, so an empty list is still posted.
        t.data?.forEach { entry ->
            val type = entry.key.uppercase()
            // groupBy keeps the order in which meta values first appear, so options follow the
            // response order. A null value list adds nothing for this key.
            val groups = entry.value?.groupBy {
                it.meta
            }
            val attributes = mutableListOf<Option>()
            groups?.forEach { newEntry ->
                val newType = newEntry.key.let {
                    // Only the text after the first underscore is kept, so "a_b_c" becomes "b_c".
                    // A meta with no underscore is used as it is.
                    val index = it.indexOf("_")
                    if (index != -1) {
                        it.substring(index + 1)
                    } else {
                        it
                    }
                }
                val groupAttributes = newEntry.value
                val option = Option(
                    type = type,
                    attributes = groupAttributes.toMutableList(),
                    name = newType,
                    meta = newType
                )
                attributes.add(option)
            }
            if (attributes.isNotEmpty()) {
                options.addAll(attributes)
            }
        }
        viewModel.extras.value = options
        viewModel.loadingState.value = false
    }
}
