/*
 * Holds a ConstraintLayout root and a RecyclerView that the caller supplies through the public
 * constructor. getRoot returns the layout, and no lookup or inflation happens here.
 */
package com.brisavik.transactions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ComponentTransactionsListLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the given views as they are, with no lookup tying recyclerView to rootLayout.
     */
    public ComponentTransactionsListLayoutBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
