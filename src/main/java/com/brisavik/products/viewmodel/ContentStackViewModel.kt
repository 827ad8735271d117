/*
 * Fetches product actions for a locale through the use case's repository and publishes them as a
 * Kotlin Result. A Success becomes a success carrying its value; any other outcome becomes a
 * failure whose message is that outcome's toString.
 */
package com.brisavik.products.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalsadex.utils.formats.Result as FetchResult
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.repository.contentStack.Products.domain.usecase.GetProductActionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** The product actions of the content service, for the card pages that show their texts. */
@HiltViewModel
class ContentStackViewModel @Inject constructor(
    private val productActionsUseCase: GetProductActionsUseCase
) : ViewModel() {

    val productActionsState = MutableLiveData<Result<ProductActionsResponse?>>()

    /**
     * Call this from a main-thread coroutine: the value write after withContext runs on the
     * caller's dispatcher, and LiveData's setter needs the main thread.
     */
    suspend fun fetchProductActions(locale: String) {
        val result = withContext(Dispatchers.IO) { productActionsUseCase.repository.getProductActions(locale) }
        productActionsState.value = when (result) {
            is FetchResult.Success -> Result.success(result.value as ProductActionsResponse?)
            else -> Result.failure(IllegalStateException(result.toString()))
        }
    }
}
