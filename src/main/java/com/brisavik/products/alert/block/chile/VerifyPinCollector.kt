package com.brisavik.products.alert.block.chile

import com.jalsadex.utils.formats.Response
import com.brisavik.repository.products.model.responses.ChileValidatePinResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector responsible for handling PIN validation response.
 *
 * If the PIN is valid, it proceeds to block the card.
 * If invalid or error occurs, it updates the UI state.
 */
internal class VerifyPinCollector(
    private val viewModel: ChileBlockCardViewModel,
    private val accessToken: String,
    private val blockType: String,
    private val productToken: String,
    private val userId: String
) : FlowCollector<Response<*>> {

    /**
     * blockCard is awaited inside emit, so collection suspends until the block request has
     * finished.
     */
    override suspend fun emit(value: Response<*>) {
        when (value) {
            is Response.Success<*> -> {
                // A null payload returns without publishing anything, so the last state stays as
                // it was.
                val response = value.data as ChileValidatePinResponse? ?: return
                if (response.response) {
                    viewModel.blockCard(accessToken, blockType, productToken, userId)
                } else {
                    viewModel._uiState.setValue(ChileBlockCardUiState.Error(ErrorType.PIN_ERROR))
                }
            }

            is Response.Loading -> Unit

            is Response.Error -> {
                // Every validation error is reported as a PIN error, not a server error.
                viewModel._uiState.setValue(ChileBlockCardUiState.Error(ErrorType.PIN_ERROR))
            }
        }
    }
}
