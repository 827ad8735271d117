package ui.cvv

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.jalsadex.ui.R as JalsadexR
import com.brisavik.showCvv.R
import com.brisavik.showCvv.ui.cvv.CvvFragment
import com.brisavik.uiComponents.modals.popups.PopUpProvider

/**
 * Listener to provide action to CvvFragment UI components.
 * @param action Type of action to be provided
 */
class CvvClickListener(private val fragment: CvvFragment, private val action: Int) : View.OnClickListener{

    override fun onClick(view: View?) {
        when(action){
                // Action 0 closes the host activity; any other value copies the CVV text and shows
                // the confirmation pop-up.
                0 -> fragment.requireActivity().finish()
                else -> {
                    // Copy the shown CVV to the clipboard and confirm it with a pop-up
                    val clipboard = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val data = ClipData.newPlainText("label", fragment.binding.cvvCodeTextView.text.toString())
                    // If the clipboard service is unavailable the copy is skipped, but the pop-up
                    // is still shown.
                    clipboard?.setPrimaryClip(data)
                    PopUpProvider.showPopUp(
                        fragment.parentFragmentManager,
                        fragment.getString(R.string.the_cvv_copied),
                        fragment.getString(R.string.the_cvv_was_copied_to_the_clipboard),
                        JalsadexR.drawable.ic_ui_alert_warning
                    )
                }
        }
    }

}
