/*
 * Wraps the eleven views of the item_input_number layout: a ConstraintLayout, an EditText, three
 * ImageViews, three MaterialCardViews, two TextViews and a plain View. inflate attaches the layout
 * to a caller's parent and passes that parent to bind, which resolves every view by id in field
 * order and returns a binding only when all eleven are found; otherwise it throws a
 * NullPointerException naming the first missing id. The binding holds only these final references
 * and adds no behaviour of its own.
 */
package com.design.system.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.design.system.components.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemInputNumberBinding implements ViewBinding {
    /**
     * Not found by id: the view given to bind, which after inflate is the caller's parent, and
     * what getRoot returns.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout clLabel;

    @NonNull
    public final EditText edtInput;

    @NonNull
    public final ImageView imgHelper;

    @NonNull
    public final ImageView imgMinus;

    @NonNull
    public final ImageView imgPlus;

    @NonNull
    public final MaterialCardView mcvAdd;

    @NonNull
    public final MaterialCardView mcvInput;

    @NonNull
    public final MaterialCardView mcvRemove;

    @NonNull
    public final TextView txtHelper;

    @NonNull
    public final TextView txtLabel;

    /**
     * Declared as plain View, so any view type carrying this id satisfies the lookup.
     */
    @NonNull
    public final View viewSeparator;

    /**
     * Twelve positional arguments with several shared types (three ImageViews, three
     * MaterialCardViews, two TextViews); bind supplies them in field order, and a reordering would
     * compile yet bind the wrong views.
     */
    public ItemInputNumberBinding(@NonNull View rootView, @NonNull ConstraintLayout clLabel, @NonNull EditText edtInput, @NonNull ImageView imgHelper, @NonNull ImageView imgMinus, @NonNull ImageView imgPlus, @NonNull MaterialCardView mcvAdd, @NonNull MaterialCardView mcvInput, @NonNull MaterialCardView mcvRemove, @NonNull TextView txtHelper, @NonNull TextView txtLabel, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.clLabel = clLabel;
        this.edtInput = edtInput;
        this.imgHelper = imgHelper;
        this.imgMinus = imgMinus;
        this.imgPlus = imgPlus;
        this.mcvAdd = mcvAdd;
        this.mcvInput = mcvInput;
        this.mcvRemove = mcvRemove;
        this.txtHelper = txtHelper;
        this.txtLabel = txtLabel;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With a non-null parent, inflate(int, ViewGroup) attaches the layout's views to parent
     * instead of returning a detached tree, so bind runs on parent.
     */
    @NonNull
    public static ItemInputNumberBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.item_input_number, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemInputNumberBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it on the first absent view; for
        // example, if mcvAdd is missing, the five lookups before it succeed, the rest are skipped,
        // and the message names mcvAdd's id.
        missingId: {
            id = R.id.clLabel;
            ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
            if (clLabel == null) {
                break missingId;
            }

            id = R.id.edtInput;
            EditText edtInput = ViewBindings.findChildViewById(rootView, id);
            if (edtInput == null) {
                break missingId;
            }

            id = R.id.imgHelper;
            ImageView imgHelper = ViewBindings.findChildViewById(rootView, id);
            if (imgHelper == null) {
                break missingId;
            }

            id = R.id.imgMinus;
            ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
            if (imgMinus == null) {
                break missingId;
            }

            id = R.id.imgPlus;
            ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
            if (imgPlus == null) {
                break missingId;
            }

            id = R.id.mcvAdd;
            MaterialCardView mcvAdd = ViewBindings.findChildViewById(rootView, id);
            if (mcvAdd == null) {
                break missingId;
            }

            id = R.id.mcvInput;
            MaterialCardView mcvInput = ViewBindings.findChildViewById(rootView, id);
            if (mcvInput == null) {
                break missingId;
            }

            id = R.id.mcvRemove;
            MaterialCardView mcvRemove = ViewBindings.findChildViewById(rootView, id);
            if (mcvRemove == null) {
                break missingId;
            }

            id = R.id.txtHelper;
            TextView txtHelper = ViewBindings.findChildViewById(rootView, id);
            if (txtHelper == null) {
                break missingId;
            }

            id = R.id.txtLabel;
            TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            id = R.id.viewSeparator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            return new ItemInputNumberBinding(rootView, clLabel, edtInput, imgHelper, imgMinus, imgPlus, mcvAdd, mcvInput, mcvRemove, txtHelper, txtLabel, viewSeparator);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
