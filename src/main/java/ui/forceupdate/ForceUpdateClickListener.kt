/*
 * Handles the two buttons of an app update dialog. Action type 0 cancels and closes the dialog,
 * but only when the update is not forced. Any other type logs analytics events and opens the app's
 * store listing.
 */
package ui.forceupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.uiComponents.forceupdate.ForceUpdateDialogFragment
import com.brisavik.uiComponents.forceupdate.UpdateType

class ForceUpdateClickListener(private val forceUpdateFragment: ForceUpdateDialogFragment, private val actionType: Int): View.OnClickListener {

  override fun onClick(view: View) {
    when (actionType) {
      0 -> {
        // A forced update ignores this click, so the dialog stays open.
        if (forceUpdateFragment.type != UpdateType.Forced) {
          forceUpdateFragment.onCancel()
          forceUpdateFragment.dismiss()
        }
      }
      else -> {
        EventRegistrationSingleton.logScreenView("app-update", "app-update")
        Firebase.analytics.logEvent("app_update_request") {
          param("selected_platform", "Google Play")
        }
        try {
          forceUpdateFragment.startActivity(
            Intent(
              Intent.ACTION_VIEW,
              Uri.parse("market://details?id=${forceUpdateFragment.requireContext().packageName}")
            )
          )
        } catch (anfe: ActivityNotFoundException) {
          // If no app on the device handles market: links, ActivityNotFoundException is thrown.
          // The same listing then opens as a web page instead.
          forceUpdateFragment.startActivity(
            Intent(
              Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=${forceUpdateFragment.requireContext().packageName}")
            )
          )
        }
      }
    }

  }
}
