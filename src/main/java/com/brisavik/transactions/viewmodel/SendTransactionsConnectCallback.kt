/*
 * Carries a send-by-email request through an access-token callback and reports the outcome on the
 * shared view model. On token success it calls the repository on the IO dispatcher, then clears
 * loading and sets either sendSuccess or sendFailure. A token error sets sendFailure without
 * calling the repository.
 */
package com.brisavik.transactions.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalsadex.utils.formats.Result
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.repository.transactions.data.model.request.TransactionsListEmail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendTransactionsConnectCallback(
    private val viewModel: TransactionsSharedViewModel,
    private val sessionToken: String,
    private val transactionsListEmail: TransactionsListEmail
) : ConnectCallback {

    override fun onConnectError(code: String?, message: String?) {
        viewModel.loading.value = false
        viewModel.sendFailure.value = true
    }

    override fun onConnectSuccess(token: String?) {
        // A null token becomes an empty string. The repository receives it first and the
        // constructor's sessionToken second.
        val sessionToken = token.orEmpty()
        viewModel.viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                viewModel.sendTransactionsUseCase.repository.sendTransactionsByEmail(
                    sessionToken,
                    this@SendTransactionsConnectCallback.sessionToken,
                    transactionsListEmail
                )
            }

            when(result) {
                is Result.Success -> {
                    viewModel.loading.value = false
                    // A Success whose body has no message still counts as a failed send.
                    if (result.value?.message != null) {
                        viewModel.sendSuccess.value = true
                    } else {
                        viewModel.sendFailure.value = true
                    }
                }
                else -> {
                    viewModel.loading.value = false
                    viewModel.sendFailure.value = true
                }

            }
        }
    }
}
