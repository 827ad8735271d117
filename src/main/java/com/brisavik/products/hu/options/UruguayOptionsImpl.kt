/*
 * Chooses the action buttons for a Uruguay card by status code, each pairing a label and icon with
 * a UruguayActionRunner that holds this instance and an action index.
 */
package com.brisavik.products.hu.options

import android.view.View
import androidx.fragment.app.Fragment
import com.jalsadex.views.R
import com.brisavik.products.fragments.ProductsFragmentObserver
import com.brisavik.products.hu.UruguayOptionsCard
import com.brisavik.products.model.ButtonIconAction
import com.brisavik.products.model.ProductItem
import com.brisavik.products.viewmodel.ProductsViewModel

class UruguayOptionsImpl(val fragment: Fragment, val card: ProductItem,
                         val viewModel: ProductsViewModel): UruguayOptionsCard {
    /**
     * "A" gives hide (0) and block (1), "HIDE" gives show (3), "X" gives hide (2), and any other
     * status gives an empty list. The indices do not follow display order, so the runner's
     * handling must match these exact numbers.
     */
    override fun getButtons(status: String,observer: ProductsFragmentObserver): ArrayList<ButtonIconAction> =
        when (status) {
            "A" -> arrayListOf(
                ButtonIconAction(fragment.getString(R.string.hide_card), com.design.system.core.R.drawable.plx_ic_eye_close_outline, View.VISIBLE, UruguayActionRunner(this,0)),
                ButtonIconAction(fragment.getString(R.string.block_card), com.design.system.core.R.drawable.plx_ic_password, View.VISIBLE, UruguayActionRunner(this,1)),
            )
            "HIDE"-> arrayListOf(
                ButtonIconAction(fragment.getString(R.string.show_card), com.design.system.core.R.drawable.plx_ic_eye_open_outline, View.VISIBLE, UruguayActionRunner(this,3)),
            )
            "X" -> arrayListOf(
                ButtonIconAction(fragment.getString(R.string.hide_card), com.design.system.core.R.drawable.plx_ic_password, View.VISIBLE, UruguayActionRunner(this,2))
            )
            else->  arrayListOf()
        }
}
