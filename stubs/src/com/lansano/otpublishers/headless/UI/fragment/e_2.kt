// Stand-in for the consent SDK's IAB illustration details dialog (com.lansano.otpublishers, not served): lists the
// vendor's illustrations (p) under its name.
package com.lansano.otpublishers.headless.UI.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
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
}
