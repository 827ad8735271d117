/*
 * Holds a ConstraintLayout root and returns it from getRoot. With no inflate or bind, callers
 * build it from a root view they already have.
 */
package com.brisavik.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHiddenCardsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentHiddenCardsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
