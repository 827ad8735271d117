/*
 * Builds the action buttons for a Peru card, chosen by status code and, for status "A", by whether
 * productType is "Fisica". Each button pairs a label, an icon and a visibility with a callable.
 * Most callables are a PeruActionRunner holding this instance and an index. Google Pay instead
 * uses a DeferredAction with index 6 and the given observer.
 */
package com.brisavik.products.hu.options

import app.actions.DeferredAction
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalsadex.views.R
import com.brisavik.products.fragments.ProductsFragmentAction
import com.brisavik.products.fragments.ProductsFragmentObserver
import com.brisavik.products.hu.OptionsCard
import com.brisavik.products.model.ButtonIconAction
import com.brisavik.products.model.ProductItem
import com.brisavik.products.viewmodel.ProductsViewModel
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse

class PeruOptionsImpl(val fragment: Fragment, val card: ProductItem,
                      val fragmentManager: FragmentManager, val viewModel: ProductsViewModel,
                      val context: Context, val onClick: ProductsFragmentAction, val launcher: ActivityResultLauncher<Intent>): OptionsCard {
    /**
     * It starts as null and is mutable; getButtons does not read it.
     */
    var blockCard: ProductActionsResponse.Entry.BlockCard? = null
    /**
     * Any status other than "A", "X", "S" or "HIDE" yields an empty list, so no buttons. For
     * example, "X" gives one hide button with index 5.
     */
    override fun getButtons(status: String,observer: ProductsFragmentObserver): ArrayList<ButtonIconAction> =
        when (status) {
            "A" -> arrayListOf(
                ButtonIconAction(fragment.getString(R.string.gpay),com.design.system.core.R.drawable.plx_ic_google, if(isToggleEnabled(context,"google_pay")) View.VISIBLE else View.GONE, DeferredAction(6, this, observer)),
            ).let { actions ->
                if (card.productType == "Fisica"){
                    // The Google Pay button always comes first; when the google_pay toggle is off
                    // it stays in the list but is set to GONE. Physical cards then get change PIN,
                    // block and hide with indices 0 to 2.
                    actions.addAll(
                        arrayListOf(
                            ButtonIconAction(fragment.getString(R.string.change_pin),com.design.system.core.R.drawable.plx_ic_security, View.VISIBLE, PeruActionRunner(this, 0)),
                            ButtonIconAction(fragment.getString(R.string.block_card), com.design.system.core.R.drawable.plx_ic_password, View.VISIBLE, PeruActionRunner(this,1)),
                            ButtonIconAction(fragment.getString(R.string.hide_card),(com.design.system.core.R.drawable.plx_ic_eye_close_outline), View.VISIBLE, PeruActionRunner(this,2)),
                        ))
                }else {
                    // Every other product type gets show CVV and hide with indices 3 and 4, so the
                    // hide button's index differs by product type and status.
                    actions.addAll(
                        arrayListOf(
                            ButtonIconAction(fragment.getString(com.brisavik.products.R.string.show_cvv),com.design.system.core.R.drawable.plx_ic_search_filter, View.VISIBLE, PeruActionRunner(this,3)),
                            ButtonIconAction(fragment.getString(R.string.hide_card),(com.design.system.core.R.drawable.plx_ic_eye_close_outline), View.VISIBLE, PeruActionRunner(this,4)),
                        ))
                }
                // addAll changes the list in place, so let returns the same list with the extra
                // buttons appended.
                actions
            }
            "X"-> arrayListOf(
                ButtonIconAction(fragment.getString(R.string.hide_card), com.design.system.core.R.drawable.plx_ic_password, View.VISIBLE, PeruActionRunner( this,5))
            )
            "S" -> arrayListOf(
                ButtonIconAction(fragment.getString(R.string.hide_card), com.design.system.core.R.drawable.plx_ic_password, View.VISIBLE, PeruActionRunner(this,6))
            )
            "HIDE"-> arrayListOf(
                ButtonIconAction(fragment.getString(R.string.show_card), com.design.system.core.R.drawable.plx_ic_eye_open_outline, View.VISIBLE, PeruActionRunner(this,7)),
            )
            else->  arrayListOf()
        }
}
