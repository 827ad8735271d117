/*
 * Holds the validate-info screen's state: view-state events, the latest user info and the chosen
 * card type. The callbacks and the config loader write these fields directly, so they are exposed
 * as mutable objects; screens observe viewStates and userInfo and read cardType after
 * GetProductConfigSuccessfully.
 */
package com.brisavik.products.fragments.mexico.addcard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisavik.consumers.auth.JalsadexConnectHelper
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.liveData.SingleLiveEvent
import com.brisavik.products.fragments.mexico.addcard.model.MexCardType
import com.brisavik.repository.auth.responses.UserInfoConnectResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ValidateInfoMexViewModel @Inject constructor() : ViewModel() {
    private val viewStateEvent = SingleLiveEvent<ValidateInfoMexViewState>()
    val viewStates = viewStateEvent

    private val userInfoResult = MutableLiveData<UserInfoConnectResponse>()
    val userInfo = userInfoResult

    /**
     * Stays BusinessPass until the loader finds a matching product; a failed lookup does not reset
     * it.
     */
    var cardType: MexCardType = MexCardType.BusinessPass

    /** Fetches the user's data with a fresh access token (RequestTokenCallback, then GetUserInfoCallback). */
    fun requestTokenToGetUserInfo(jalsadexConnectHelper: JalsadexConnectHelper) =
        jalsadexConnectHelper.getValidAccessToken(RequestTokenCallback(this, jalsadexConnectHelper))

    /** The user confirmed the data: looks up the card's product configuration (MexProductsConfigLoader). */
    fun applyChanges(productCode: String) {
        // Runs on viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch { MexProductsConfigLoader(this@ValidateInfoMexViewModel, productCode).load(this) }
    }
}
