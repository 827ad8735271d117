/*
 * Builds the option buttons for a Colombia card from its status string, following the OptionsCard
 * contract through UruguayOptionsCard. Each status maps to a fixed list of ButtonIconAction
 * entries. Each entry carries a ColombiaOptionsAction that holds this instance and a number from 0
 * to 7, and each number is used once. Only the QR button's visibility depends on a toggle; every
 * other button is always visible.
 */
package com.brisavik.products.hu.options

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.design.system.core.R as DesignR
import com.jalsadex.views.R
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.products.fragments.ProductsFragmentObserver
import com.brisavik.products.hu.UruguayOptionsCard
import com.brisavik.products.model.ButtonIconAction
import com.brisavik.products.model.ProductItem
import com.brisavik.products.viewmodel.ProductsViewModel

class ColombiaOptionsImpl(
    val fragment: Fragment,
    val card: ProductItem,
    val viewModel: ProductsViewModel,
    val changePinActivityResult: ActivityResultLauncher<Intent>,
    private val connectHelper: JalsadexConnectHelper,
) : UruguayOptionsCard {


    /**
     * status is matched exactly and case-sensitively, and the grouping differs from the Chile
     * cards. Here "S" and "X" both give activate plus hide, while the Chile cards give "X"
     * activate only and "S" hide only.
     */
    override fun getButtons(
        status: String,
        observer: ProductsFragmentObserver
    ): ArrayList<ButtonIconAction> {
        return when (status) {
            "A" -> {
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this branch needs an attached fragment. The toggle is keyed by the product code
                // and "qr_payment".
                val qrPayment = ButtonIconAction(
                    fragment.getString(R.string.qr_payment),
                    DesignR.drawable.plx_ic_qr_card,
                    getToggleVisibility(
                        fragment.requireContext(),
                        card.productCode,
                        "qr_payment"
                    ),
                    ColombiaOptionsAction(this, 0)
                )

                val changePin =
                    ButtonIconAction(
                        fragment.getString(R.string.change_pin),
                        DesignR.drawable.plx_ic_security,
                        View.VISIBLE,
                        ColombiaOptionsAction(this, 1)
                    )

                val blockCard = ButtonIconAction(
                    fragment.getString(R.string.block_card),
                    DesignR.drawable.plx_ic_password,
                    View.VISIBLE,
                    ColombiaOptionsAction(this, 2)
                )

                val hideCard = ButtonIconAction(
                    fragment.getString(R.string.hide_card),
                    DesignR.drawable.plx_ic_eye_close_outline,
                    View.VISIBLE,
                    ColombiaOptionsAction(this, 3)
                )
                // Example: status "A" yields four buttons in this order: QR, change PIN, block and
                // hide.
                arrayListOf(
                    qrPayment,
                    changePin,
                    blockCard,
                    hideCard
                )
            }

            "U", "S", "X" -> {
                // Uses the Colombia-specific activation label rather than the generic active_card
                // string.
                val activeCard = ButtonIconAction(
                    fragment.getString(R.string.colombia_active_card),
                    DesignR.drawable.plx_ic_sdx_card,
                    View.VISIBLE,
                    ColombiaOptionsAction(this, 4)
                )
                val hideCard = ButtonIconAction(
                    fragment.getString(R.string.hide_card),
                    DesignR.drawable.plx_ic_eye_close_outline,
                    View.VISIBLE,
                    ColombiaOptionsAction(this, 5)
                )
                arrayListOf(activeCard, hideCard)
            }

            "D", "N", "B", "T" -> {
                // These four statuses offer only hiding the card.
                arrayListOf(
                    ButtonIconAction(
                        fragment.getString(R.string.hide_card),
                        DesignR.drawable.plx_ic_eye_close_outline,
                        View.VISIBLE,
                        ColombiaOptionsAction(this, 6)
                    )
                )
            }

            "HIDE" -> {
                arrayListOf(
                    ButtonIconAction(
                        fragment.getString(R.string.show_card),
                        DesignR.drawable.plx_ic_eye_open_outline,
                        View.VISIBLE,
                        ColombiaOptionsAction(this, 7)
                    )
                )
            }

            else -> {
                // Any status not listed above gets an empty, mutable list.
                ArrayList()
            }
        }
    }

    /** Cancelling the update prompt leaves the card as it is. */
    fun cancelCard() {}
}
