package com.brisavik.dynamickey.ui.enterPin

import androidx.lifecycle.viewModelScope
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import kotlinx.coroutines.launch

class TokenConnectCallback(
    private val viewModel: EnterPinViewModel,
    private val employeeId: String,
    private val password: String
) : ConnectCallback {

    override fun onConnectError(errorCode: String?, errorMessage: String?) {
    }

    override fun onConnectSuccess(token: String?) {
      viewModel.viewModelScope.launch {
          // A null token is passed on as "", and the request runs in the view model's scope.
          viewModel.getDynamicKey(token ?: "", employeeId, password)
      }
    }
}
