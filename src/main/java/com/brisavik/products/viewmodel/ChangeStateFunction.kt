/*
 * Runs as the callback of a token request. Each invoke starts one coroutine on the view model's
 * scope that sends the status change "A" for cardId. It reports the outcome to a new
 * ChangeStateObserver and only then clears isLoading.
 */
package com.brisavik.products.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.products.model.ChangeStateCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/** With an access token, activates the card (status "A"); ChangeStateObserver handles the answer. */
class ChangeStateFunction(
    private val viewModel: ProductsViewModel,
    private val cardId: String,
    private val locale: String,
    private val context: Context,
    private val jalsadexConnectHelper: JalsadexConnectHelper,
    private val country: String,
) : (String) -> Unit {
    override fun invoke(token: String) {
        val observer = ChangeStateObserver(viewModel, context, jalsadexConnectHelper, cardId, "A")
        val userId = BrisavikUserPreferences(context).getUserIdentifier()
        viewModel.viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher; the code after withContext resumes on
                // viewModelScope's main dispatcher, so the observer and the LiveData write run on
                // the main thread.
                val response = withContext(Dispatchers.IO) {
                    viewModel.productsService.api.updateCardStatus(token, userId, userId, country, cardId, locale, ChangeStateCard("A"))
                }
                val body = response.body()
                // A 2xx reply with no body counts as an error, and is wrapped in an HttpException
                // like any other failure status.
                if (response.isSuccessful && body != null) observer.onSuccess(body) else observer.onError(HttpException(response))
            } catch (e: Exception) {
                observer.onError(e)
            }
            viewModel.isLoading.value = false
        }
    }
}
