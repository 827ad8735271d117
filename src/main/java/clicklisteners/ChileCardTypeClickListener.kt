/*
 * Saves the card type chosen at construction as the selected Chile card, marks it accepted and
 * opens the home screen when the view is clicked.
 */
package clicklisteners

import android.view.View
import com.jalsadex.utils.NavigationHelper
import com.jalsadex.utils.uiState.ChileCardStatus
import com.brisavik.countryregistration.chile.productSelection.ChileProductSelectionFragment
import com.brisavik.repository.preferences.BrisavikUserPreferences

class ChileCardTypeClickListener(val fragment: ChileProductSelectionFragment,
                                 val cardType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        // 0 selects the private card, any other value the public card
        when (cardType) {
            // Each branch writes both preferences before it navigates home, so the selection and
            // the acceptance are already stored when home opens.
            0 -> {
                BrisavikUserPreferences(fragment.requireContext()).setSelectedCard(ChileCardStatus.PRIVATE_CARD)
                BrisavikUserPreferences(fragment.requireContext()).setAccepted(true)
                NavigationHelper.navigateToHome(fragment.requireContext(), null)
            }
            else -> {
                BrisavikUserPreferences(fragment.requireContext()).setSelectedCard(ChileCardStatus.PUBLIC_CARD)
                BrisavikUserPreferences(fragment.requireContext()).setAccepted(true)
                NavigationHelper.navigateToHome(fragment.requireContext(), null)
            }
        }
    }

}
