/*
 * Pairs a ConstraintLayout root with a nested PlxCardLayoutBinding for the product card. It has no
 * inflate or bind, so the caller passes in the root and the nested binding already built. getRoot
 * returns that root.
 */
package com.brisavik.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentPendingCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PlxCardLayoutBinding productCardContainer;

    public FragmentPendingCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull PlxCardLayoutBinding productCardContainer) {
        this.rootView = rootView;
        this.productCardContainer = productCardContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
