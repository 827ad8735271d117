/*
 * Binds one filter group view tree: bind looks up eleven required children in a fixed order, keeps
 * seven of them, and stores the root twice, as rootView and rootLayout. The btn_arrow_plc,
 * constraintLayout5, container1 and scrollChipGroup children must exist but are not kept. The
 * first absent id ends the lookups with a NullPointerException naming it.
 * PlxCommercesFilterComponentBinding calls bind once per group, so the same id checks apply to
 * each of its three groups.
 */
package com.brisavik.commerces.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.brisavik.commerces.LimitScrollView;
import com.brisavik.commerces.R;

public final class PlxFilterListGroupBinding implements ViewBinding {
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ConstraintLayout arrowContainer;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final LimitScrollView containerList;

    /**
     * hint and labelFilter share the TextView type; keep their order aligned between bind and the
     * constructor.
     */
    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView labelFilter;

    @NonNull
    public final LinearLayout listCategories;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Built by bind, this is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static PlxFilterListGroupBinding bind(@NonNull View rootView) {
        // Each required child is checked in turn; the first missing id is reported.
        int id;
        missingId: {
        id = R.id.btn_arrow;
        ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (arrow == null) {
            break missingId;
        }

        // If both btn_arrow and btn_arrow_container are absent, only btn_arrow is reported, as it
        // is looked up first.
        id = R.id.btn_arrow_container;
        ConstraintLayout arrowContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (arrowContainer == null) {
            break missingId;
        }

        id = R.id.btn_arrow_plc;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            break missingId;
        }

        id = R.id.chip_group;
        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
        if (chipGroup == null) {
            break missingId;
        }

        id = R.id.constraintLayout5;
        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout5 == null) {
            break missingId;
        }

        id = R.id.container1;
        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout6 == null) {
            break missingId;
        }

        id = R.id.containerList;
        LimitScrollView containerList = (LimitScrollView) ViewBindings.findChildViewById(rootView, id);
        if (containerList == null) {
            break missingId;
        }

        id = R.id.hint;
        TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (hint == null) {
            break missingId;
        }

        id = R.id.label_filter;
        TextView labelFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (labelFilter == null) {
            break missingId;
        }

        id = R.id.listCategories;
        LinearLayout listCategories = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (listCategories == null) {
            break missingId;
        }

        // The cast precedes the last lookup, so a root of another type throws ClassCastException
        // even when scrollChipGroup is also missing.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = R.id.scrollChipGroup;
        ScrollView scrollChipGroup = (ScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scrollChipGroup == null) {
            break missingId;
        }

        // rootLayout fills both the first and last parameters, which is why rootView and
        // rootLayout refer to one view.
        return new PlxFilterListGroupBinding(rootLayout, arrow,
                arrowContainer, chipGroup, containerList, hint, labelFilter,
                listCategories, rootLayout);
        }
        // The message names the resource from this group's own root; when reached from the parent
        // component, it does not say which of the three groups failed.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Positional and unchecked: three ConstraintLayout and two TextView parameters can be swapped
     * without a compile error, binding the wrong views.
     */
    public PlxFilterListGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow, @NonNull ConstraintLayout arrowContainer, @NonNull ChipGroup chipGroup, @NonNull LimitScrollView containerList, @NonNull TextView hint, @NonNull TextView labelFilter, @NonNull LinearLayout listCategories, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.arrowContainer = arrowContainer;
        this.chipGroup = chipGroup;
        this.containerList = containerList;
        this.hint = hint;
        this.labelFilter = labelFilter;
        this.listCategories = listCategories;
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
