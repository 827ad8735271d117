/*
 * Runs one of two navigation actions, picked by the integer given at construction: kind 0 re-shows
 * the section that matches the current fragment, and any other kind opens the app's store listing.
 */
package com.brisavik.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.brisavik.commerces.fragments.CommercesFragment
import com.brisavik.home.fragments.HomeFragment
import com.brisavik.promotions.ui.PromotionsFragment
import com.brisavik.settings.SettingsFragment

class HomeNavigationAction(
    private val kind: Int,
    private val activity: HomeActivity
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Nothing happens when currentFragment is null, and an unrecognised fragment type
                // falls back to the home section.
                activity.currentFragment?.apply {
                    when (this) {
                        is HomeFragment -> this@HomeNavigationAction.activity.showHome()
                        is PromotionsFragment -> this@HomeNavigationAction.activity.showPromotions()
                        is CommercesFragment -> this@HomeNavigationAction.activity.showStoreLocator()
                        is SettingsFragment -> this@HomeNavigationAction.activity.showSettings()
                        else -> this@HomeNavigationAction.activity.showHome()
                    }
                }
            }
            else -> {
                // The market scheme is tried first. If no installed app handles it,
                // ActivityNotFoundException switches to the web URL for the same package name.
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=".plus(activity.packageName))
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=".plus(activity.packageName))
                        )
                    )
                }
            }
        }
    }
}
