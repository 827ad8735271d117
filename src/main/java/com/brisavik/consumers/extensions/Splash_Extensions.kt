/*
 * Supports the splash's update check. It picks the country's FORCE_UPDATE_ key, stores the remote
 * toggles, and reports which update prompt to show. saveTogglesAndCheckUpdate flattens action and
 * transversal toggles into one FeatureToggle list. It then writes that list, the rating trigger
 * and the dynamic toggles as JSON under three preference keys with blocking commits. Only after
 * those writes does it call onResult with the type from the version comparison.
 */
package com.brisavik.consumers.extensions

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.jalsadex.utils.extensions.compareVersions
import com.brisavik.repository.isChile
import com.brisavik.repository.isColombia
import com.brisavik.repository.isMexico
import com.brisavik.repository.isPanama
import com.brisavik.repository.isPeru
import com.brisavik.repository.isUruguay
import com.brisavik.repository.firebase.ActionFeatureTogglesResponse
import com.brisavik.repository.firebase.DynamicRatingTrigger
import com.brisavik.repository.firebase.FeatureToggle
import com.brisavik.repository.firebase.TransversalFeatureTogglesResponse
import com.brisavik.repository.preferences.FeatureTogglePreferences
import com.brisavik.uiComponents.forceupdate.UpdateType

/**
 * Uses the same country order as the cache and webhook lookups, and returns null when no country
 * matches.
 */
fun getForceUpdateValue(remoteConfig: FirebaseRemoteConfig): String? {
    return when {
        isPanama() -> remoteConfig.getString("FORCE_UPDATE_PAN")
        isChile() -> remoteConfig.getString("FORCE_UPDATE_CHL")
        isColombia() -> remoteConfig.getString("FORCE_UPDATE_COL")
        isPeru() -> remoteConfig.getString("FORCE_UPDATE_PER")
        isMexico() -> remoteConfig.getString("FORCE_UPDATE_MEX")
        isUruguay() -> remoteConfig.getString("FORCE_UPDATE_URU")
        else -> null
    }
}

fun saveTogglesAndCheckUpdate(
    activity: Activity,
    onResult: (UpdateType) -> Unit,
    remoteVersion: String?,
    installedVersion: String,
    isForced: Boolean,
    trigger: DynamicRatingTrigger?,
    actionToggles: List<ActionFeatureTogglesResponse>?,
    transversalToggles: List<TransversalFeatureTogglesResponse>?,
    dynamicToggle: List<Any>?
) {
    //merge actionToggles and transversalToggles
    val mergedToggles = arrayListOf<FeatureToggle>()
    // Action toggles map products and leave the enabled flag unset; a null android block leaves
    // both version and products null.
    actionToggles?.let {
        mergedToggles.addAll(it.map { toggle ->
            FeatureToggle(
                toggle.android?.version,
                toggle.type,
                toggle.android?.products
            )
        })
    }

    // Transversal toggles set isEnabled by name instead of products, so both kinds share one list
    // type.
    transversalToggles?.let {
        mergedToggles.addAll(it.map { toggle ->
            FeatureToggle(
                toggle.android?.version,
                toggle.type,
                isEnabled = toggle.android?.isEnable
            )
        })
    }

    //save toggles to shared preferences
    val preferences = FeatureTogglePreferences(activity)
    val gson = Gson()
    // initPreferences() must run before sharedPreferences is read, and each of the three writes
    // repeats this order.
    preferences.initPreferences()
    val editor = preferences.sharedPreferences.edit()
    editor.putString("FEATURE_TOGGLES", gson.toJson(mergedToggles))
    // commit() writes synchronously, so the toggles are stored before onResult is called below.
    editor.commit()

    val preferences2 = FeatureTogglePreferences(activity)
    val gson2 = Gson()
    preferences2.initPreferences()
    val editor2 = preferences2.sharedPreferences.edit()
    // A null trigger is written as the JSON text "null", not as a missing key.
    editor2.putString("DYNAMIC_RATING_TRIGGER", gson2.toJson(trigger))
    editor2.commit()

    val preferences3 = FeatureTogglePreferences(activity)
    val gson3 = Gson()
    preferences3.initPreferences()
    val editor3 = preferences3.sharedPreferences.edit()
    editor3.putString("DYNAMIC_FEATURE_TOGGLE", gson3.toJson(dynamicToggle))
    editor3.commit()

    // branches on the ordinal of the version comparison result
    when (remoteVersion?.compareVersions(installedVersion)?.ordinal) {
        // A null remote version skips the comparison and means no prompt.
        null -> {
            onResult(UpdateType.None)
        }

        0 -> {
            onResult(UpdateType.None)
        }

        // Only ordinal 1 leads to a prompt, and isForced picks Forced over Recommended.
        1 -> {
            if (isForced) {
                onResult(UpdateType.Forced)
            } else {
                onResult(UpdateType.Recommended)
            }
        }

        // Ordinals 0 and 2 both give no prompt.
        2 -> {
            onResult(UpdateType.None)
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
