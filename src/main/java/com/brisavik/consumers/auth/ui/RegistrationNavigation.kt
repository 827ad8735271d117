package com.brisavik.consumers.auth.ui

import androidx.navigation.NavController

/**
 * Back from a registration error screen: returns to the graph's first screen (the form); an index
 * other than 0 also leaves it.
 */
fun NavController.setSplashNav(index: Int) {
    popBackStack(graph.startDestinationId, index != 0)
}
