/*
 * Binds the filter component layout. inflate builds the tree and passes its root to bind, which
 * checks seven required children, then turns the products, categories and paymentMethods views
 * into nested PlxFilterListGroupBinding objects. The nested binds run only after every top-level
 * lookup passes, and each can throw on its own missing children. The result exposes the three
 * groups plus the close button, dead zone and the clean and apply buttons.
 */
package com.brisavik.commerces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisavik.commerces.R;

public final class PlxCommercesFilterComponentBinding implements ViewBinding {
    /**
     * Bound from the products view; filterGroup2 comes from categories and filterGroup3 from
     * paymentMethods, fixed by the argument order in bind.
     */
    @NonNull
    public final PlxFilterListGroupBinding filterGroup1;

    @NonNull
    public final PlxFilterListGroupBinding filterGroup2;

    @NonNull
    public final PlxFilterListGroupBinding filterGroup3;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final View deadZone;

    @NonNull
    public final Button btnCleanFilters;

    @NonNull
    public final Button btnApplyFilters;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Arguments are positional: swapping same-typed arguments compiles but binds the wrong group.
     */
    public PlxCommercesFilterComponentBinding(@NonNull ConstraintLayout rootView, @NonNull PlxFilterListGroupBinding filterGroup1, @NonNull PlxFilterListGroupBinding filterGroup2, @NonNull PlxFilterListGroupBinding filterGroup3, @NonNull ImageView closeButton, @NonNull View deadZone, @NonNull Button btnCleanFilters, @NonNull Button btnApplyFilters) {
        this.rootView = rootView;
        this.filterGroup1 = filterGroup1;
        this.filterGroup2 = filterGroup2;
        this.filterGroup3 = filterGroup3;
        this.closeButton = closeButton;
        this.deadZone = deadZone;
        this.btnCleanFilters = btnCleanFilters;
        this.btnApplyFilters = btnApplyFilters;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlxCommercesFilterComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.plx_commerces_filter_component, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the inflated root is added
            // here, and bind still receives the root itself.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlxCommercesFilterComponentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.products;
            // Kept as a plain View until construction, where it is rebound as a filter group; only
            // its presence is checked here.
            View products = ViewBindings.findChildViewById(rootView, id);
            if (products == null) {
                break missingId;
            }
            id = R.id.categories;
            View categories = ViewBindings.findChildViewById(rootView, id);
            if (categories == null) {
                break missingId;
            }
            id = R.id.paymentMethods;
            View paymentMethods = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethods == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.deadZone;
            View deadZone = ViewBindings.findChildViewById(rootView, id);
            if (deadZone == null) {
                break missingId;
            }
            id = R.id.btn_clean_filters;
            Button btnCleanFilters = ViewBindings.findChildViewById(rootView, id);
            if (btnCleanFilters == null) {
                break missingId;
            }
            id = R.id.btn_apply_filters;
            Button btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
            if (btnApplyFilters == null) {
                break missingId;
            }
            // Nested binds run left to right, so a fault in the products group is thrown before
            // categories or paymentMethods are examined. A root that is not a ConstraintLayout
            // throws ClassCastException first, since that cast is the first argument evaluated.
            return new PlxCommercesFilterComponentBinding((ConstraintLayout) rootView, PlxFilterListGroupBinding.bind(products), PlxFilterListGroupBinding.bind(categories), PlxFilterListGroupBinding.bind(paymentMethods), closeButton, deadZone, btnCleanFilters, btnApplyFilters);
        }
        // Reports only top-level ids; a missing child inside a group is reported by the nested
        // bind instead, under that child's own id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
