package com.brisavik.uiComponents.interfaces

import android.view.View

/**
 * Hands out the root view of the binding that the implementer inflated.
 */
interface ProvideViewInterface {
    fun getRootView(): View
}
