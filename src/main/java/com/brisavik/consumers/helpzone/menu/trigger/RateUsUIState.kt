/*
 * Lists the four outcomes of a rating upload that RateUsDialogFragment's observer reacts to.
 */
package com.brisavik.consumers.helpzone.menu.trigger

sealed class RateUsUIState {
    data object Loading : RateUsUIState()
    data object RatingSuccessfully : RateUsUIState()
    data object Error : RateUsUIState()
    data object GoToStores : RateUsUIState()
}
