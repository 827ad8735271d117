package com.brisavik.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the online payment screen. Fields are final, so one binding never switches
 * views.
 */
public final class ActivityPaymentOnlineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public ActivityPaymentOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Returns the same rootView passed to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
