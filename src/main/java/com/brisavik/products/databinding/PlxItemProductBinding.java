package com.brisavik.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding class for a product item layout.
 * This class holds references to the UI components of a product item view.
 * The binding class provides a type-safe way to access views defined in the layout.
 */
public final class PlxItemProductBinding implements ViewBinding {


    /**
     * Root view of the product item layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Binding object representing the UI components of the included product card layout.
     */
    @NonNull
    public final PlxCardLayoutBinding cardLayout;

    /**
     * Initializes the ViewBinding for a product item layout.
     *
     * @param rootLayout  The root view of the product item layout.
     * @param cardLayout  The PlxCardLayoutBinding instance representing the UI components of the card.
     */
    public PlxItemProductBinding(@NonNull ConstraintLayout rootLayout, @NonNull PlxCardLayoutBinding cardLayout) {
        // Both references are stored as given; cardLayout belongs to the card layout nested inside
        // this item layout.
        this.rootLayout = rootLayout;
        this.cardLayout = cardLayout;
    }

    /**
     * Returns the root view of this binding.
     *
     * @return The root {@link ConstraintLayout} representing the product item layout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer item layout; the card's own root is cardLayout.getRoot().
        return rootLayout;
    }
}
