/*
 * Exposes the result of a PIN check as LiveData. verifyPinToken fetches an access token and passes
 * the PIN and product id to VerifyPinTokenCallback, which calls validatePinUseCase and writes the
 * loading, result and error fields.
 */
package com.drabenor.qrpayment.viewModels

import com.brisavik.consumers.auth.JalsadexConnectHelper
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisavik.repository.products.domain.repository.ChileProductsRepositoryImpl
import com.brisavik.repository.products.domain.useCase.ValidateChilePinUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel to validate a user PIN
 */
@HiltViewModel
class ChileQrValidatePinViewModel
@Inject
constructor() : ViewModel() {
    val validatePinUseCase = ValidateChilePinUseCase(chileProductsRepository = ChileProductsRepositoryImpl())

    // Live Data
    val mutableValidResult = MutableLiveData<Boolean?>()
    // Holds the response flag of ChileValidatePinResponse, or null when the success payload is
    // null.
    val validResult: LiveData<Boolean?> = mutableValidResult

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    val mutableError = MutableLiveData<Throwable?>()
    val error: LiveData<Throwable?> = mutableError

    fun verifyPinToken(context: Context, productId: String, pin: String) =
        JalsadexConnectHelper.getInstance(context).getValidAccessToken(VerifyPinTokenCallback(this, pin, productId))
}
