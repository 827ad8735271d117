/*
 * Forwards a check box click in a details row to DetailsAdapter.setParentStatus. caseFrom decides
 * which of the holder's three check boxes supplies the new checked state.
 */
package com.lansano.otpublishers.headless.cmp.ui.adapters

import android.view.View
import android.util.Log
import org.json.JSONException
import org.json.JSONObject

/**
 * Click listener for subgroup check boxes
 * & group checkbox for details section
 */
class SubGroupClickListener(
    @JvmField val caseFrom: Int,
    @JvmField val holder: DetailsAdapter.DetailsViewHolder,
    @JvmField val adapter: DetailsAdapter,
    @JvmField val jsonObject: JSONObject?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseFrom) {
            // jsonObject must be non-null and hold a "parent" string. A missing "parent" raises
            // JSONException, which is only logged, while a missing "groupId" becomes an empty
            // string.
            0 -> try {
                adapter.setParentStatus(
                    jsonObject!!.getString("parent"),
                    jsonObject.optString("groupId", ""),
                    holder.parentCheckBox!!.isChecked,
                    false
                )
            } catch (e: JSONException) {
                Log.println(Log.ERROR, "OTPCDetailsAdapter", "Error while setting parent status " + e.message)
            }

            1 -> try {
                adapter.setParentStatus(
                    jsonObject!!.getString("parent"),
                    jsonObject.optString("groupId", ""),
                    holder.subGroupCheckBox!!.isChecked,
                    false
                )
            } catch (e: JSONException) {
                Log.println(Log.ERROR, "OTPCDetailsAdapter", "Error while setting parent status " + e.message)
            }

            else -> try {
                adapter.setParentStatus(
                    jsonObject!!.getString("parent"),
                    jsonObject.optString("groupId", ""),
                    holder.groupCheckBox!!.isChecked,
                    true
                )
            } catch (e: JSONException) {
                Log.println(Log.ERROR, "OTPCDetailsAdapter", "Error while updating parent status " + e.message)
            }
        }
    }
}
