/*
 * Starts the home or help-zone screen, adding the deeplink string under the "deeplink" extra only
 * when it is non-null.
 */
package com.jalsadex.utils

import android.content.Context
import android.content.Intent
import com.brisavik.consumers.helpzone.HelpZoneActivity
import com.brisavik.home.HomeActivity

object NavigationHelper {
    fun navigateToHome(context: Context, deeplink: String?) {
        val intent = Intent(context, HomeActivity::class.java)
        deeplink?.let { intent.putExtra("deeplink", it) }
        // CLEAR_TASK with NEW_TASK empties the current task, so HomeActivity becomes its root and
        // earlier screens are dropped from the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun navigateToHelpZone(context: Context, deeplink: String?) {
        val intent = Intent(context, HelpZoneActivity::class.java)
        deeplink?.let { intent.putExtra("deeplink", it) }
        // No flags here, so the help zone stacks on top of the caller's task.
        context.startActivity(intent)
    }
}
