package com.brisavik.products.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and the button container. Both are fixed at construction.
 */
public final class CustomGooglePayButtonLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    public CustomGooglePayButtonLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout buttonContainer) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
