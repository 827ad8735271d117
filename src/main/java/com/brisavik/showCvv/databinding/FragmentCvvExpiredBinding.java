package com.brisavik.showCvv.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.design.system.components.button.PLXButton;

/**
 * View binding for the expired CVV fragment layout. It keeps the root ConstraintLayout and its
 * single action button.
 */
public final class FragmentCvvExpiredBinding implements ViewBinding {

    public final PLXButton actionButton;

    public final ConstraintLayout rootView;

    public FragmentCvvExpiredBinding(ConstraintLayout rootView, PLXButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
