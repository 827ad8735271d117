package com.brisavik.commerces.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.design.system.components.button.PLXButton;

/**
 * Each filter group is a nested binding with its own root.
 */
public final class PlxCommercesFilterComponentBinding implements ViewBinding {
    @NonNull
    public final PlxFilterListGroupBinding filterGroup1;

    @NonNull
    public final PlxFilterListGroupBinding filterGroup2;

    @NonNull
    public final PlxFilterListGroupBinding filterGroup3;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Arguments are positional: filterGroup1 comes third, and filterGroup2 and filterGroup3 come
     * last. Swapping same-typed arguments compiles but binds the wrong group.
     */
    public PlxCommercesFilterComponentBinding(@NonNull ConstraintLayout rootView, @NonNull PLXButton btnFilterListing, @NonNull PLXButton btnFilterMaps, @NonNull PlxFilterListGroupBinding filterGroup1, @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutSwitchesOptions, @NonNull PlxFilterListGroupBinding filterGroup2, @NonNull PlxFilterListGroupBinding filterGroup3) {
        this.rootView = rootView;
        this.filterGroup1 = filterGroup1;
        this.filterGroup2 = filterGroup2;
        this.filterGroup3 = filterGroup3;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
