/*
 * Models the favourite-recipient screen as loading, a loaded list of favourites, or an error.
 */
package com.brisavik.transfer.fragments.favoriteRecipient

import com.brisavik.repository.transfer.data.model.response.FavoriteTransfer
import com.brisavik.transfer.ErrorType

sealed class FavoriteRecipientUiState {
    data object Loading : FavoriteRecipientUiState()

    data class FavoritesListedSuccessfully(val list: List<FavoriteTransfer>) : FavoriteRecipientUiState()

    /**
     * Leaving out the kind gives ServerError, and the view model always builds Error this way.
     */
    data class Error(val errorType: ErrorType = ErrorType.ServerError) : FavoriteRecipientUiState()
}
