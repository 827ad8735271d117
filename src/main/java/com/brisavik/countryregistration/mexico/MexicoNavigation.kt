package com.brisavik.countryregistration.mexico

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/**
 * Navigates to the destination of the current graph labelled [fragmentId]; [needInitScreen] first
 * pops the back stack to the graph's start.
 */
internal fun Fragment.mainNavigate(fragmentId: String, needInitScreen: Boolean, args: Bundle? = null) {
    val navController = findNavController()
    val destination = navController.graph.first { it.label == fragmentId }
    val options = if (needInitScreen) {
        NavOptions.Builder().setPopUpTo(navController.graph.startDestinationId, false).build()
    } else {
        null
    }
    navController.navigate(destination.id, args, options)
}
