/*
 * Declares navigateUp, a single no-argument callback for implementing classes to supply.
 */
package com.brisavik.consumers.helpzone.menu

interface NavigationMenuFragment {
	fun navigateUp()
}
