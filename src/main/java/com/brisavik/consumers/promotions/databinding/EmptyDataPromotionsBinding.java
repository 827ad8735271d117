/*
 * Holds two constraint layouts for an empty-state view, both supplied by the caller rather than
 * looked up from a layout, and reports the root one as the binding's root view.
 */
package com.brisavik.consumers.promotions.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyDataPromotionsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    public EmptyDataPromotionsBinding(
            ConstraintLayout root,
            ConstraintLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
