/*
 * Decides whether a named feature toggle marks the installed app as needing an update. It compares
 * the toggle's externalVersion with the app's versionName, and the check is false whenever a value
 * is missing.
 */
package com.brisavik.products.utils.extensions

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.jalsadex.utils.extensions.compareVersions
import com.jalsadex.utils.extensions.stripAfterDash
import com.jalsadex.utils.formats.VersionStatus
import com.brisavik.repository.preferences.FeatureTogglePreferences
import com.brisavik.repository.sslPinning.CommonBrisavikApplication

fun isUpdateRequired(context: Context, featureToggleName: String) : Boolean {
    val featureToggles = FeatureTogglePreferences(context).getFeatureToggles()
    // With no stored toggles the check ends here, before the package is queried.
    if (featureToggles.isEmpty()) return false
    // Package data comes from CommonBrisavikApplication.context, while the context argument is
    // used only to read the toggles.
    val packageManager = CommonBrisavikApplication.context.packageManager
    val packageName = CommonBrisavikApplication.context.packageName
    // API 33 and later use the PackageInfoFlags overload, and older versions use the int flags
    // overload.
    val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))!!
    } else {
        packageManager.getPackageInfo(packageName, 0)!!
    }
    val currentVersion: String? = packageInfo.versionName?.stripAfterDash()
    val toggle = featureToggles.find { it.type == featureToggleName }
    // True only when a toggle with this type exists, both versions are non-null, and
    // externalVersion.compareVersions(current) returns V1IsSmaller. Any null gives false.
    return if (toggle != null) toggle.externalVersion?.let { currentVersion?.let { current -> it.compareVersions(current) } } == VersionStatus.V1IsSmaller else false
}
