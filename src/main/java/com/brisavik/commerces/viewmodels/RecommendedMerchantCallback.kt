/*
 * Completes the merchant recommendation started by recommendedNewMerchant. Once an access token is
 * available, it posts the form held in recommendedDataLiveData and reports the outcome through the
 * view model's recommended flags. Every path, including a connection error, sets
 * recommendedLoadingLiveData back to false.
 */
package com.brisavik.commerces.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.error.ErrorConverter
import com.jalsadex.utils.formats.Result
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.commerces.data.model.body.RecommendedMerchantBody
import com.brisavik.repository.commerces.data.model.body.Send
import com.brisavik.repository.preferences.BrisavikUserPreferences
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This class is the callback for the call of service
 */
class RecommendedMerchantCallback(
    private val viewModel: CommercesSharedViewModel,
    private val context: Context
) : ConnectCallback {

    override fun onConnectError(code: String?, message: String?) {
        // A token failure is reported like a failed post, except that errorLiveData is left
        // unchanged.
        viewModel.recommendedLoadingLiveData.value = false
        viewModel.recommendedSuccessLiveData.value = false
        viewModel.loadingLiveData.value = true
        viewModel.recommendedErrorLiveData.value = true
    }

    override fun onConnectSuccess(accessToken: String?) {
        val send = Send("es-co")
        // The email is written into the Data object held by the LiveData, so observers of the form
        // see it too. The !! below requires that form to be set.
        viewModel.recommendedDataLiveData.value?.user_email = BrisavikUserPreferences(context).userEmail
        val body = RecommendedMerchantBody(
            send,
            viewModel.recommendedDataLiveData.value!!
        )

        // Launched in the view model's scope, so the post is cancelled if the view model is
        // cleared. withContext on the current context keeps the call on the main dispatcher.
        viewModel.viewModelScope.launch {
            val result = withContext(coroutineContext) {
                viewModel.postRecommendedCommerceUseCase.repository.postRecommendedCommerce(
                    body = body,
                    token = accessToken.orEmpty()
                )
            }
            if (result is Result.Success) {
                viewModel.recommendedLoadingLiveData.value = false
                viewModel.recommendedSuccessLiveData.value = true
            }
            if (result is Result.Error) {
                viewModel.recommendedLoadingLiveData.value = false
                viewModel.recommendedSuccessLiveData.value = false
                viewModel.recommendedErrorLiveData.value = true
                viewModel.loadingLiveData.value = true
                // The error's text is wrapped in a Throwable so that ErrorConverter can turn it
                // into the value for errorLiveData.
                viewModel.errorLiveData.value = ErrorConverter.convertError(Throwable(result.value.toString()))
            }
        }
    }
}
