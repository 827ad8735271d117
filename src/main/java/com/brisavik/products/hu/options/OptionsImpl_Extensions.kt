/*
 * Provides visibility and enablement helpers for the card option buttons. The toggle helpers read
 * feature toggles from FeatureTogglePreferences on every call, and a missing toggle list or
 * feature defaults to shown or enabled.
 */
package com.brisavik.products.hu.options

import android.content.Context
import android.view.View
import com.brisavik.repository.preferences.FeatureTogglePreferences

/**
 * Returns View.GONE only when a toggle with type featureName exists and its products list is null
 * or lacks productCode. Example: a qr_payment toggle listing only product P1 hides the button for
 * P2. The toggle's isEnabled flag is not consulted here.
 */
fun getToggleVisibility(context: Context, productCode: String?, featureName: String?): Int {
    val toggles = FeatureTogglePreferences(context).getFeatureToggles()
    return if (toggles.isNotEmpty()) {
        val toggle = toggles.firstOrNull { it.type == featureName }
        if (toggle != null) {
            toggle.products?.firstOrNull { it == productCode }?.let {
                View.VISIBLE
            } ?: View.GONE
        } else {
            View.VISIBLE
        }
    } else {
        View.VISIBLE
    }
}

/**
 * A wallet card with any of the three listed statuses is GONE; a non-wallet card is always
 * VISIBLE.
 */
fun getBlockedCardVisibility(status: String?, isWallet: Boolean) =
    if (
        (status == "suspend_card" && isWallet) ||
        (status == "activate_card" && isWallet) ||
        (status == "block_card" && isWallet)
    ) {
        View.GONE
    } else {
        View.VISIBLE
    }

/**
 * A missing list or an unknown featureName counts as enabled, but a found toggle with a null
 * isEnabled counts as disabled.
 */
fun isToggleEnabled(context: Context, featureName: String?): Boolean {
    val toggles = FeatureTogglePreferences(context).getFeatureToggles()
    return if (toggles.isNotEmpty()) {
        val toggle = toggles.firstOrNull { it.type == featureName }
        if (toggle != null) {
            toggle.isEnabled ?: false
        } else {
            true
        }
    } else {
        true
    }
}
