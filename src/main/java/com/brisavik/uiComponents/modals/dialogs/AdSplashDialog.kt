/*
 * Declares no members besides an empty companion object, so it has no behaviour.
 */
package com.brisavik.uiComponents.modals.dialogs

class AdSplashDialog {

    companion object
}
