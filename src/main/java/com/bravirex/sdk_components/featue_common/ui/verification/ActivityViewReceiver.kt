package com.bravirex.sdk_components.featue_common.ui.verification

import android.view.View
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

/**
 * A screen that sets up the verification activity's shared toolbar and powered-by view.
 */
interface ActivityViewReceiver {
    fun initToolbar(metamapToolbar: MetamapToolbar)
    fun initPoweredByView(poweredBy: View, visible: Boolean)
}
