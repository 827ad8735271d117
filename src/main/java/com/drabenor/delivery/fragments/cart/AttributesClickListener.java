/*
 * Handles clicks in the attributes selection dialog. Kind 0 resets the attributes and dismisses
 * the dialog. Any other kind first looks up the option matching the dialog's current meta in the
 * cart product, then dismisses.
 */
package com.drabenor.delivery.fragments.cart;

import android.view.View;

import com.drabenor.delivery.classes.Option;
import com.drabenor.delivery.classes.Product;
import com.drabenor.delivery.viewmodels.cart.CartViewModel;

public final class AttributesClickListener implements View.OnClickListener {
    public final int kind;
    public final AttributesSelectionFragment fragment;

    public AttributesClickListener(AttributesSelectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AttributesSelectionFragment attributesSelectionFragment = this.fragment;
        switch (this.kind) {
            case 0:
                AttributesSelectionFragment.Companion companion = AttributesSelectionFragment.Companion;
                attributesSelectionFragment.resetAttributesAndDismiss();
                return;
            default:
                AttributesSelectionFragment.Companion companion2 = AttributesSelectionFragment.Companion;
                CartViewModel cartViewModel = attributesSelectionFragment.getCartViewModel();
                Option option = attributesSelectionFragment.getOption();
                String meta;
                // A missing option or a null meta falls back to the empty string, so
                // findOptionByMeta still gets a non-null key.
                if (option == null || (meta = option.getMeta()) == null) {
                    meta = "";
                }
                // Throws NullPointerException here, before the product is read, if the fragment
                // returned no view model.
                cartViewModel.getClass();
                Product product = cartViewModel.getProduct().getValue();
                // If no product is loaded yet, the lookup is skipped but the dialog is still
                // dismissed.
                if (product != null) {
                    Option selected = product.findOptionByMeta(meta);
                    if (selected != null) {
                        selected.isValid();
                    }
                }
                attributesSelectionFragment.dismiss();
                return;
        }
    }
}
