package com.brisavik.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ValidateProductCoLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds only the root; getRoot returns the same ConstraintLayout passed here.
     */
    public ValidateProductCoLayoutBinding(@NonNull ConstraintLayout root) {
        this.rootLayout = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
