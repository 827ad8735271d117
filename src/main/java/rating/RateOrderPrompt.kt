/*
 * Resets two encrypted preference entries and the stored name whatever the answer. Then, only when
 * rate is true, it opens RatingOrderFragment with a ViewModelCallback that records the rating.
 */
package rating

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentManager
import com.drabenor.delivery.fragments.order.RatingOrderFragment
import com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel
import com.jalsadex.utils.cypher.EncryptionHelper
import com.brisavik.repository.preferences.DeliveryPreferences

class RateOrderPrompt(
    private val context: Context, private val viewModel: DeliveryMainViewModel, private val orderId: String?, private val orderParamA: String?,
    private val orderParamB: String?, private val fm: FragmentManager
) : (Boolean) -> Unit {
    override fun invoke(rate: Boolean) {
        val pref = DeliveryPreferences(context)
        val editor: SharedPreferences.Editor = pref.preferences.edit()
        editor.putString("OR_rate", EncryptionHelper.encrypt(""))
        // commit() writes synchronously before the next editor is opened.
        editor.commit()
        pref.setName("")
        val editDevID: SharedPreferences.Editor = pref.preferences.edit()
        editDevID.putString("DE_Ti", EncryptionHelper.encrypt(""))
        editDevID.commit()
        if (!rate) return
        // The view model's addressSelected value is used as the id when set; otherwise orderId
        // must be non-null, and orderParamA and orderParamB must be non-null too, or !! throws.
        val id = viewModel.addressSelected.value ?: orderId!!
        RatingOrderFragment.create(
            id, orderParamA!!, orderParamB!!,
            ViewModelCallback(orderId, viewModel, context)
        ).show(fm, "RATING_ORDER")
    }
}
