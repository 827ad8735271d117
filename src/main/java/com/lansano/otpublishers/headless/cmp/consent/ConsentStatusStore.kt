/*
 * Resolves a consent status integer for a group id, layering in-memory choices over a map loaded
 * from shared preferences. The constructor reads the consent and LI status maps from the
 * "CMP_Prefs" store once. getConsentStatus then consults localStatus before consentStatusMap.
 */
package com.lansano.otpublishers.headless.cmp.consent

import android.content.Context
import android.util.Log
import com.lansano.otpublishers.headless.Internal.Preferences.OTSharedPreference
import org.json.JSONException
import org.json.JSONObject

class ConsentStatusStore(ctx: Context) {
    @JvmField
    var localStatus = JSONObject()
    @JvmField
    var tempStatus  = JSONObject()
    @JvmField
    var consentStatusMap: JSONObject
    @JvmField
    var liStatusMap: JSONObject

    // Checks the in-memory statuses first, then the stored map; -1 when the group is unknown.
    @Throws(JSONException::class)
    fun getConsentStatus(groupId: String): Int {
        Log.d("OTCMP", "getConsentStatus111: $localStatus")
        return when {
            // localStatus holds booleans, so true maps to 1 and false to 0, and a group present
            // here hides any stored value.
            localStatus.has(groupId) -> if (localStatus.optBoolean(groupId)) 1 else 0
            consentStatusMap.has(groupId) -> consentStatusMap.getInt(groupId)
            else -> -1
        }
    }

    init {
        consentStatusMap = JSONObject()
        liStatusMap = JSONObject()
        localStatus = JSONObject()
        tempStatus = JSONObject()

        val p = OTSharedPreference(ctx, "CMP_Prefs").sharedPreferences
        // A missing or empty stored string keeps the empty map set above, while a malformed one
        // makes the JSONObject constructor throw JSONException.
        p.getString("OT_CMP_CONSENT_STATUS_MAP", "")?.takeIf { it.isNotEmpty() }?.let {
            consentStatusMap = JSONObject(it)
        }
        p.getString("OT_CMP_LI_STATUS_MAP", "")?.takeIf { it.isNotEmpty() }?.let {
            liStatusMap = JSONObject(it)
        }
    }
}
