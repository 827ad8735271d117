// Stand-in for the consent SDK's purpose details adapter (com.lansano.otpublishers, not served): what its rows
// hand on. Its illustration link gives the details dialog the SDK (a), the UI settings (h) and the screen (i_2);
// c holds the rows' groups, and j records a group's status when a row's check box (b_2.j) changes.
package com.lansano.otpublishers.headless.UI.adapter

import android.content.Context
import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONArray

class c_2(@JvmField val i_2: Context, @JvmField val a: OTPublishersHeadlessSDK?, @JvmField val h: Any?) {
    @JvmField val c = JSONArray()
    @JvmField val statuses = HashMap<String, Boolean>()

    fun j(parentId: String, groupId: String, checked: Boolean, isGroup: Boolean) {
        statuses[if (isGroup) parentId else groupId] = checked
    }

    class b_2(@JvmField val j: CompoundButton)
}
