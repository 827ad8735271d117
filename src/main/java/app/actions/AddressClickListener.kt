/*
 * Reacts to a tap on an address row in one of two modes fixed at construction. Mode 0 saves the
 * address, encrypted, in user preferences, publishes it through the adapter and rebinds the list.
 * Mode 1 shows a confirmation dialog whose confirm button runs DeferredAction tag 0 for the same
 * address.
 */
package app.actions

import android.view.View
import com.drabenor.delivery.adapters.address.AddressesAdapter
import com.google.gson.Gson
import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.views.AlertBrisavikDialogView
import com.jalsadex.views.R
import com.brisavik.repository.delivery.responses.address.AddressesResponse
import com.brisavik.repository.preferences.BrisavikUserPreferences

/**
 * The two public constructors take the same types and differ only in whether adapter or data comes
 * second, and that order alone picks the mode.
 */
class AddressClickListener private constructor(
    private val action: Int,
    private val holder: AddressesAdapter.ViewHolder,
    private val adapter: AddressesAdapter,
    private val data: AddressesResponse.Data,
) : View.OnClickListener {

    // Asks for confirmation before deleting the address
    constructor(holder: AddressesAdapter.ViewHolder, adapter: AddressesAdapter, data: AddressesResponse.Data) :
        this(1, holder, adapter, data)

    // Stores the address as the selected delivery address
    constructor(holder: AddressesAdapter.ViewHolder, data: AddressesResponse.Data, adapter: AddressesAdapter) :
        this(0, holder, adapter, data)

    override fun onClick(v: View?) {
        when (action) {
            0 -> with(adapter) {
                val sp = BrisavikUserPreferences(holder.aliasText.context).getPreferences().edit()
                val gson = Gson()
                sp.putString("Ad_De", EncryptionHelper.encrypt(gson.toJson(data)))
                sp.apply()
                clickEvents.postValue(data)
                // Rebinds every row of the adapter after the stored selection changes.
                notifyDataSetChanged()
            }

            else -> {
                val context = holder.aliasText.context
                val title = holder.aliasText.context.getString(R.string.confirm_delete_address)
                val description = holder.aliasText.context.getString(R.string.confirm_delete_address_desc)
                AlertBrisavikDialogView(context, title, description, R.drawable.ic_error_conectivity)
                    .show("Eliminar", "Cancelar", { DeferredAction(0, adapter, data)() })
            }
        }
    }
}
