package com.brisavik.products.alert.block.mexico

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.work.impl.DispatchedAction
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment

/**
 * Where the Mexico block-card dialog sends the user next. Each screen opens once until
 * clearNavigation(screen) lets it open again, so a repeated tap or state does not stack copies.
 */
object NavigationManager {
    const val MEXICO_CARD_BLOCK = "mexico_card_block"
    const val MEXICO_BLOCKING_CONDITIONS = "mexico_blocking_conditions"
    const val MEXICO_BLOCK_CARD_CONFIRMATION = "mexico_block_card_confirmation"
    const val MEXICO_CARD_BLOCK_ERROR = "mexico_card_block_error"

    private val opened = mutableSetOf<String>()

    fun clearNavigation(screen: String) {
        opened.remove(screen)
    }

    private fun open(screen: String, navigate: () -> Unit) {
        if (opened.add(screen)) navigate()
    }

    /** The blocking conditions are the "Bloqueo (Temporal)" terms (DispatchedAction's kind 22). */
    fun redirectToBlockingConditions(fragment: Fragment) = open(MEXICO_BLOCKING_CONDITIONS) {
        DispatchedAction(fragment, 22)()
    }

    /** The home screen confirms the block with its success popup and reloads the cards. */
    fun redirectToMexicoBlockCardConfirmation(number: String, token: String?, programId: String?, fragment: Fragment) =
        open(MEXICO_BLOCK_CARD_CONFIRMATION) {
            fragment.requireActivity().supportFragmentManager.setFragmentResult(
                "action", bundleOf("general_successful_message" to "mexico_card_blocked", "card_number" to number, "card_token" to token, "program_id" to programId)
            )
        }

    fun redirectToMexicoBlockCardError(fragment: Fragment) = open(MEXICO_CARD_BLOCK_ERROR) {
        FullSizeErrorDialogFragment.newInstance(
            message = fragment.getString(com.jalsadex.views.R.string.something_seems_to_have_gone_wrong)
        ).show(fragment.requireActivity().supportFragmentManager, FullSizeErrorDialogFragment.TAG)
    }
}
