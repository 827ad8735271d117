/*
 * Handles clicks on the NIP screen: action 0 finishes the hosting activity, and any other action
 * copies the NIP text shown in the binding to the clipboard and shows an info popup confirming the
 * copy.
 */
package nip

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.drabenor.recovernip.showNip.ShowNipFragment
import com.jalsadex.ui.R as JalsadexUiR
import com.brisavik.recoverNip.R
import com.brisavik.uiComponents.modals.popups.PopUpProvider

class ShowNipClickListener : View.OnClickListener {
    private var fragment: ShowNipFragment
    private var action: Int = 0

    constructor(fragment: ShowNipFragment, action: Int) {
        this.action = action
        this.fragment = fragment
    }

    override fun onClick(view: View?) {
        when (action) {
            // requireActivity throws if the fragment is no longer attached to an activity.
            0 -> fragment.requireActivity().finish()
            else -> {
                // If the service comes back null the clip is not set, and the popup below is shown
                // either way.
                val clipboard: ClipboardManager? = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("label", fragment.binding.tvNip.text.toString())
                clipboard?.setPrimaryClip(clip)
                PopUpProvider.showInfoPopup(
                    fragment.parentFragmentManager, fragment.getString(R.string.the_nip_copied),
                    fragment.getString(R.string.the_nip_code_was_copied_to_the_clipboard), JalsadexUiR.drawable.ic_ui_alert_warning
                )
            }
        }
    }
}
