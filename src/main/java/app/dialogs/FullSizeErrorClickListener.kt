/*
 * Handles clicks on a full-size error dialog. Action type 0 runs the dialog's optional callback,
 * restarts at HomeActivity when goHome is set, and then dismisses the dialog. Any other action
 * type does nothing.
 */
package app.dialogs

import android.content.Intent
import android.view.View
import com.brisavik.home.HomeActivity
import com.brisavik.uiComponents.modals.dialogs.FullSizeErrorDialogFragment

class FullSizeErrorClickListener(
    private val fullSizeErrorDialogFragment: FullSizeErrorDialogFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                fullSizeErrorDialogFragment.onAction?.invoke()
                if (fullSizeErrorDialogFragment.goHome) {
                    // NEW_TASK combined with CLEAR_TASK clears the existing task, so HomeActivity
                    // becomes its only activity and Back cannot return to the error screen.
                    Intent(
                        fullSizeErrorDialogFragment.requireContext(),
                        HomeActivity::class.java
                    ).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    ).let {
                        fullSizeErrorDialogFragment.startActivity(it)
                    }
                }
                fullSizeErrorDialogFragment.dismiss()
            }
            else -> Unit
        }
    }
}
