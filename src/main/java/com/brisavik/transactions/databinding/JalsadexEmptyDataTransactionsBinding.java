package com.brisavik.transactions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single ConstraintLayout, which getRoot returns; no child views are exposed.
 */
public final class JalsadexEmptyDataTransactionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public JalsadexEmptyDataTransactionsBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
