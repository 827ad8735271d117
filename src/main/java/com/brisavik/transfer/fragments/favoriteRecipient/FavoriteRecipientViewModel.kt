/*
 * Loads and deletes favourite recipients and publishes each step as a FavoriteRecipientUiState.
 * Both flows first get an access token through a JalsadexConnectHelper callback. They then run the
 * repository call on the IO dispatcher inside viewModelScope and publish the outcome. A successful
 * delete calls favoritesList again, so observers see Loading and then the refreshed list.
 * selectedFavorite must be set before a delete's token callback succeeds.
 */
package com.brisavik.transfer.fragments.favoriteRecipient

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Result
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.transfer.data.model.response.FavoriteTransfer
import com.brisavik.repository.transfer.domain.usecase.DeleteFavoriteUseCase
import com.brisavik.repository.transfer.domain.usecase.FavoriteListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FavoriteRecipientViewModel @Inject constructor(
    private val favoriteListUseCase: FavoriteListUseCase,
    private val deleteFavoriteUseCase: DeleteFavoriteUseCase
) : ViewModel() {

    /**
     * uiState refers to this same object, so every value set here reaches observers of uiState.
     */
    val mutableUiState = SingleLiveEvent<FavoriteRecipientUiState>()
    val uiState: SingleLiveEvent<FavoriteRecipientUiState> = mutableUiState

    /**
     * It is cleared when each load starts and replaced only on success, so it stays empty after a
     * failed load.
     */
    var favorites = emptyList<FavoriteTransfer>()
    var selectedFavorite: FavoriteTransfer? = null

    fun favoritesList(helper: JalsadexConnectHelper, instanceID: String) {
        mutableUiState.value = FavoriteRecipientUiState.Loading
        favorites = ArrayList()
        helper.getValidAccessToken(object: ConnectCallback {
            override fun onConnectError(errorCode: String?, errorMessage: String?) {
                mutableUiState.value = FavoriteRecipientUiState.Error()
            }

            override fun onConnectSuccess(token: String?) {
            // A null token becomes an empty string, and the request is still sent with it.
            val accessToken = token.orEmpty()
                viewModelScope.launch {
                    // The fetch runs on IO, and the code after withContext resumes in
                    // viewModelScope on the main thread, where the state is set.
                    val result = withContext(Dispatchers.IO) {
                        favoriteListUseCase.repository.getFavorites(accessToken, instanceID)
                    }
                    if (result is Result.Success) {
                        favorites = result.value.records
                        mutableUiState.value = FavoriteRecipientUiState.FavoritesListedSuccessfully(
                            result.value.records
                        )
                    } else {
                        mutableUiState.value = FavoriteRecipientUiState.Error()
                    }
                }
            }
        })
    }

    /**
     * Inner, so it can read selectedFavorite and call favoritesList; helper and instanceId are
     * kept for the reload after a delete.
     */
    inner class DeleteFavoriteCallback(
        private val helper: JalsadexConnectHelper,
        private val instanceId: String
    ) : ConnectCallback {

        override fun onConnectError(errorCode: String?, errorMessage: String?) {
            mutableUiState.value = FavoriteRecipientUiState.Error()
        }

        override fun onConnectSuccess(token: String?) {
            val accessToken = token.orEmpty()
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    // selectedFavorite is read when the coroutine runs, not when the callback is
                    // created, and it must be non-null by then.
                    deleteFavoriteUseCase.repository.deleteFavorite(
                        accessToken,
                        instanceId,
                        selectedFavorite!!
                    )
                }
                // Reload the list after a successful delete
                if (result is Result.Success) {
                    // Reloading starts again at Loading and takes the server's current list rather
                    // than removing the item locally.
                    favoritesList(helper, instanceId)
                } else {
                    mutableUiState.value = FavoriteRecipientUiState.Error()
                }
            }
        }
    }
}
