package com.brisavik.transactions.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the ticket layout, with rootLayout as the root and cardView as the only other view it
 * exposes.
 */
public final class JalsadexComponentTransactionTicketLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardView;

    public JalsadexComponentTransactionTicketLayoutBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull CardView cardView, @NonNull TextView txtDate, @NonNull TextView txtAmount,
        @NonNull TextView txtMerchant, @NonNull ImageView txtTxDateHour,
        @NonNull TextView txtTxStatus, @NonNull TextView txtTxLabel) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
