// Stand-in for the consent SDK's IAB illustration details dialog (com.lansano.otpublishers, not served): lists the
// vendor's illustrations (p) under its name; back closes it.
package com.lansano.otpublishers.headless.UI.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONObject

class e_2 : DialogFragment() {
    @JvmField var l: OTPublishersHeadlessSDK? = null
    @JvmField var p: JSONObject? = null
    @JvmField var g: Any? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val illustrations = p?.optJSONArray("illustrations")
        val text = (0 until (illustrations?.length() ?: 0)).joinToString("\n") { illustrations!!.optString(it) }
        return AlertDialog.Builder(requireContext()).setTitle(p?.optString("name")).setMessage(text)
            .setPositiveButton(android.R.string.ok, null).create()
    }

    fun a(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
        dismiss()
        return true
    }
}
