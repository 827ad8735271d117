/*
 * Closes the DialogRedirect on click; with action 0 it also runs the dialog's optional callback
 * afterwards, while any other action only dismisses.
 */
package dialogs

import android.view.View
import com.drabenor.delivery.market_place.adapters.DialogRedirect

class DialogRedirectClickListener(private val dialog: DialogRedirect, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
                dialog.callback?.invoke()
            }
            else -> dialog.dismiss()
        }
    }
}
