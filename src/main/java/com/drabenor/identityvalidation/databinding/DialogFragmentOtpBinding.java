package com.drabenor.identityvalidation.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;

/**
 * Holds the dialog's root layout and app bar; getRoot returns the constraint layout given to the
 * constructor.
 */
public final class DialogFragmentOtpBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final UICustomAppBar appBar;

    public DialogFragmentOtpBinding(ConstraintLayout rootLayout, UICustomAppBar appBar) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
