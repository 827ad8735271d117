/*
 * Binds a toolbar layout's views into typed fields. bind() looks up each required child of the
 * given root by resource id and casts it to its expected widget type, then passes a subset of them
 * to the constructor, which only stores them. The root itself must be a ConstraintLayout, because
 * bind casts it just before construction. If any lookup returns null, bind stops at that id and
 * throws instead of returning a partly filled binding. Callers then reach the views through the
 * public final fields and getRoot().
 */
package com.drabenor.delivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.delivery.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds view references that are fixed at construction and keeps no other state, so each instance
 * stays tied to the view tree it was bound from.
 */
public final class ToolbarHomeDeliveryBinding implements ViewBinding {

    /**
     * Top-level view of the bound layout, handed back unchanged by getRoot().
     */
    public final ConstraintLayout rootView;

    public final ImageView backArrow;

    public final ImageView btnFilter;

    public final ImageView btnMenu;

    public final ConstraintLayout cartContainer;

    public final ConstraintLayout cartIconContainer;

    public final TextView cartQuantity;

    public final SearchView searchCommerce;

    public final ConstraintLayout searchContainer;

    public final TextView titleAppbar;

    public final ConstraintLayout headerContent;

    public final LinearLayout header;

    /**
     * Parameter order must match the call in bind. Several parameters share the type
     * ConstraintLayout or ImageView, so swapping two of them would still compile but would bind
     * the wrong view to a field.
     */
    public ToolbarHomeDeliveryBinding(ConstraintLayout rootView,
            ImageView backArrow, ImageView btnFilter,
            ImageView btnMenu, ConstraintLayout cartContainer,
            ConstraintLayout cartIconContainer, TextView cartQuantity,
            SearchView searchCommerce, ConstraintLayout searchContainer,
            TextView titleAppbar, ConstraintLayout headerContent, LinearLayout header) {
        // Arguments are stored as given with no null checks, so any caller other than bind must
        // supply non-null views itself.
        this.rootView = rootView;
        this.headerContent = headerContent;
        this.header = header;
        this.backArrow = backArrow;
        this.btnFilter = btnFilter;
        this.btnMenu = btnMenu;
        this.cartContainer = cartContainer;
        this.cartIconContainer = cartIconContainer;
        this.cartQuantity = cartQuantity;
        this.searchCommerce = searchCommerce;
        this.searchContainer = searchContainer;
        this.titleAppbar = titleAppbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookups are limited to rootView's subtree through ViewBindings.findChildViewById, so a view
     * with a matching id elsewhere in the window is not found. Each cast assumes the layout
     * declares that id on that widget type; a mismatch throws ClassCastException rather than the
     * missing-view error.
     */
    public static ToolbarHomeDeliveryBinding bind(View rootView) {
        // Every required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup jump past the constructor call while id still
        // holds the id that failed. For example, if back_arrow is absent, id equals
        // R.id.back_arrow at the break, and the exception names that resource.
        missingId: {
            id = R.id.appBar;
            // appBar, btnCart, guideline, toolbar and toolbarContent are checked for presence
            // only: binding fails without them, but the constructor does not receive them.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.back_arrow;
            ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.btnCart;
            ImageView btnCart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCart == null) {
                break missingId;
            }

            id = R.id.btnFilter;
            ImageView btnFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.btnMenu;
            ImageView btnMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            id = R.id.cartContainer;
            ConstraintLayout cartContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cartContainer == null) {
                break missingId;
            }

            id = R.id.cartIconContainer;
            ConstraintLayout cartIconContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cartIconContainer == null) {
                break missingId;
            }

            id = R.id.cartQuantity;
            TextView cartQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cartQuantity == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.search_commerce;
            SearchView searchCommerce = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (searchCommerce == null) {
                break missingId;
            }

            id = R.id.searchContainer;
            ConstraintLayout searchContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.title_appbar;
            TextView titleAppbar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleAppbar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarContent;
            ConstraintLayout toolbarContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarContent == null) {
                break missingId;
            }

            id = R.id.headerContent;
            // These two lookups have no explicit cast because findChildViewById is generic and
            // takes its target type from the variable being assigned.
            ConstraintLayout headerContent = ViewBindings.findChildViewById(rootView, id);
            if (headerContent == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root of another type with all
            // its children present throws ClassCastException here.
            return new ToolbarHomeDeliveryBinding((ConstraintLayout) rootView, backArrow, btnFilter,
                    btnMenu, cartContainer, cartIconContainer, cartQuantity, searchCommerce,
                    searchContainer, titleAppbar, headerContent, header);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; id always holds an R.id value at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
