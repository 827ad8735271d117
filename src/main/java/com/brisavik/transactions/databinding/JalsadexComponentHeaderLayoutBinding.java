/*
 * Binds a header layout's text views (balance, balance update, card number, currency, product name
 * and status) to typed fields under a ConstraintLayout root. bind walks eight ids in a fixed order
 * inside a labeled block. All eight must be present, but only the six text views are kept. The
 * first missing id is turned into a resource name for the thrown exception. The public constructor
 * lets callers build the binding from views they already hold, which skips those checks.
 */
package com.brisavik.transactions.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisavik.transactions.R;

public final class JalsadexComponentHeaderLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView balanceUpdateText;
    @NonNull
    public final TextView cardNumberText;
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusText;

    /**
     * Takes the root first, then the text views in alphabetical field order. bind passes
     * textViewBalance, textViewBalanceUpdate and the rest in that same order, so swapping two
     * arguments would cross the fields without any error.
     */
    public JalsadexComponentHeaderLayoutBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull TextView balanceText, @NonNull TextView balanceUpdateText,
        @NonNull TextView cardNumberText, @NonNull TextView currencyText,
        @NonNull TextView productNameText, @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.balanceText = balanceText;
        this.balanceUpdateText = balanceUpdateText;
        this.cardNumberText = cardNumberText;
        this.currencyText = currencyText;
        this.productNameText = productNameText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JalsadexComponentHeaderLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // checkImageView and linearLayoutCompat are looked up only to require that they exist.
            // Neither is stored in the binding, so a layout lacking either fails here even though
            // no field needs it.
            id = R.id.checkImageView;
            AppCompatImageView checkImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkImageView == null) {
                break missingId;
            }

            id = R.id.linearLayoutCompat;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat == null) {
                break missingId;
            }

            id = R.id.textViewBalance;
            // The explicit casts throw ClassCastException when a view with this id has another
            // type; only an absent view leads to the break.
            TextView textViewBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewBalance == null) {
                break missingId;
            }

            id = R.id.textViewBalanceUpdate;
            TextView textViewBalanceUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewBalanceUpdate == null) {
                break missingId;
            }

            id = R.id.textViewCardNumber;
            TextView textViewCardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCardNumber == null) {
                break missingId;
            }

            id = R.id.textViewCurrency;
            TextView textViewCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCurrency == null) {
                break missingId;
            }

            id = R.id.textViewProductName;
            TextView textViewProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewProductName == null) {
                break missingId;
            }

            id = R.id.textViewStatus;
            TextView textViewStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewStatus == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind only works on a view tree whose root
            // is that type.
            return new JalsadexComponentHeaderLayoutBinding((ConstraintLayout) rootView,
                    textViewBalance, textViewBalanceUpdate, textViewCardNumber, textViewCurrency,
                    textViewProductName, textViewStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example message: "Missing required view with ID:
        // com.brisavik.transactions:id/textViewStatus".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
