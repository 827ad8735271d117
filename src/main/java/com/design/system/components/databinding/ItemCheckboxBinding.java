/*
 * Binds an inflated checkbox item. bind looks up six child views by id in a fixed order and builds
 * the binding, or throws naming the first missing id. The root is kept as a plain View and clRoot
 * is found as a child, so the root may be any view type.
 */
package com.design.system.components.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.design.system.components.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCheckboxBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final ImageView imgLabel;

    @NonNull
    public final MaterialCardView mcvCheck;

    @NonNull
    public final MaterialCardView mcvFocus;

    @NonNull
    public final TextView txtLabel;

    /**
     * Stores the arguments as given. bind is the path that checks each view exists before calling
     * this.
     */
    public ItemCheckboxBinding(@NonNull View rootView,
            @NonNull ConstraintLayout clRoot,
            @NonNull ImageView imgCheck,
            @NonNull ImageView imgLabel,
            @NonNull MaterialCardView mcvCheck,
            @NonNull MaterialCardView mcvFocus,
            @NonNull TextView txtLabel) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.imgCheck = imgCheck;
        this.imgLabel = imgLabel;
        this.mcvCheck = mcvCheck;
        this.mcvFocus = mcvFocus;
        this.txtLabel = txtLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckboxBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so after a break it still holds the id of the view
        // that was missing.
        int id;
        // A break from this labeled block skips the return and lands on the error code. Example:
        // if imgLabel is absent, id equals R.id.imgLabel, and clRoot and imgCheck are discarded.
        missingId: {
            id = R.id.clRoot;
            // A cast of null succeeds, so a missing view reaches the null check below, while a
            // view of the wrong type throws ClassCastException here.
            ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.imgCheck;
            ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.imgLabel;
            ImageView imgLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLabel == null) {
                break missingId;
            }

            id = R.id.mcvCheck;
            MaterialCardView mcvCheck = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvCheck == null) {
                break missingId;
            }

            id = R.id.mcvFocus;
            MaterialCardView mcvFocus = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvFocus == null) {
                break missingId;
            }

            id = R.id.txtLabel;
            TextView txtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new ItemCheckboxBinding(rootView, clRoot, imgCheck, imgLabel, mcvCheck, mcvFocus, txtLabel);
        }
        // When several views are missing, the lookup order decides which one is reported: the
        // first of clRoot, imgCheck, imgLabel, mcvCheck, mcvFocus, txtLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
