package com.brisavik.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;

/**
 * Holds the root and app bar. Fields are final and set only here.
 */
public final class AddCardActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final UICustomAppBar appBar;

    public AddCardActivityBinding(@NonNull ConstraintLayout rootView, @NonNull UICustomAppBar appBar) {
        this.rootView = rootView;
        this.appBar = appBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
