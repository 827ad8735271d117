/*
 * The three states the suspended-card view model publishes: loading, error, and card activated.
 */
package com.brisavik.products.alert.suspend

sealed class PanamaSuspendCardUiState {
    data object Loading: PanamaSuspendCardUiState()
    data object Error: PanamaSuspendCardUiState()
    data object CardActivatedSuccessfully: PanamaSuspendCardUiState()
}
