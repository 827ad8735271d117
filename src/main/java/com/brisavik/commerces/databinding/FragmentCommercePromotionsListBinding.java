/*
 * Inflates the promotions list layout and binds its children in one step: inflate looks up seven
 * required children, keeps five of them with the root ConstraintLayout, and throws a
 * NullPointerException naming the first absent id. The imageView2 and titleEmpty children must be
 * present even though the binding does not keep them. There is no separate bind method, so an
 * already inflated view can only be wrapped through the public constructor, which checks nothing.
 */
package com.brisavik.commerces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisavik.commerces.R;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;

public final class FragmentCommercePromotionsListBinding implements ViewBinding {
    @NonNull
    public final UICustomAppBar appbar;

    @NonNull
    public final FragmentContainerView content;

    @NonNull
    public final ConstraintLayout empty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Arguments are positional; rootView and empty share the ConstraintLayout type, so swapping
     * them compiles and binds the wrong view.
     */
    public FragmentCommercePromotionsListBinding(@NonNull ConstraintLayout rootView, @NonNull UICustomAppBar appbar, @NonNull FragmentContainerView content, @NonNull ConstraintLayout empty, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scroll) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.content = content;
        this.empty = empty;
        this.recyclerView = recyclerView;
        this.scroll = scroll;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommercePromotionsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout root's own layout_ attributes yield no LayoutParams, so
        // whichever container later adds getRoot decides its sizing.
        View root = inflater.inflate(R.layout.fragment_commerce__promotions_list, null, false);
        // Each required child is checked in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.appbar;
            UICustomAppBar appbar = (UICustomAppBar) ViewBindings.findChildViewById(root, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.content;
            FragmentContainerView content = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.empty;
            ConstraintLayout empty = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (empty == null) {
                break missingId;
            }

            // Required only as a layout check; the found view is discarded once the check passes.
            id = R.id.imageView2;
            AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(root, id);
            if (scroll == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so if both scroll and titleEmpty are absent the
            // message names scroll.
            id = R.id.titleEmpty;
            TextView titleEmpty = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleEmpty == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // seven lookups succeed.
            return new FragmentCommercePromotionsListBinding((ConstraintLayout) root, appbar, content, empty,
                    recyclerView, scroll);
        }
        // id still holds the lookup that failed when control breaks out of the block.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
