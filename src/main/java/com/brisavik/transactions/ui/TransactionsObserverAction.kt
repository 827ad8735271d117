/*
 * Applies one observed value to the transactions screen. The mode picks how the value is read: 0
 * as a server error, 1 as the app bar title, and any other mode as the loading flag.
 */
package com.brisavik.transactions.ui

import android.util.Log
import com.jalsadex.utils.error.ErrorDialogValidation
import com.jalsadex.utils.error.ErrorResponseServer
import com.jalsadex.views.hide
import com.jalsadex.views.setVisibleIf
import android.view.View

class TransactionsObserverAction(private val mode: Int, private val activity: TransactionsActivity) :
    (Any?) -> Unit {
    override fun invoke(eventParam: Any?) {
        when (mode) {
            0 -> {
                val errorRes = eventParam as ErrorResponseServer?

                activity.binding.loadingView.root.hide()

                try {
                    // A null error makes the !! throw. That exception, like any thrown by the
                    // dialog, is caught and only logged, and the loading view stays hidden.
                    ErrorDialogValidation.showErrorDialog(errorRes!!, activity, null)
                } catch (e: Exception) {
                    Log.e("TransactionsActivity", e.message ?: "")
                }
            }

            1 -> {
                val title = eventParam as String?
                activity.binding.jalsadexAppBar.title.text = title
                if (activity.binding.jalsadexAppBar.visibility == View.VISIBLE) {
                    activity.binding.jalsadexAppBar.title.text = title
                }
            }

            else -> {
                // The cast is to non-null Boolean, so a null value throws here rather than
                // changing the loader.
                val isLoading = eventParam as Boolean
                activity.binding.loadingView.root.setVisibleIf(isLoading)
            }
        }
    }
}
