package com.brisavik.showCvv.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;

/**
 * View binding for the show CVV activity layout. It keeps the root ConstraintLayout and the custom
 * app bar inside it.
 */
public final class ActivityShowCvvBinding implements ViewBinding {

    public final UICustomAppBar appBar;

    public final ConstraintLayout rootView;

    public ActivityShowCvvBinding(ConstraintLayout rootView, UICustomAppBar appBar) {
        this.rootView = rootView;
        this.appBar = appBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
