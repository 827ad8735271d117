/*
 * Maps the seven views of the item_input_date_picker layout: a ConstraintLayout, an EditText, two
 * ImageViews, a MaterialCardView and two TextViews. inflate attaches the layout to a caller's
 * parent and passes that parent to bind, which resolves each view by id in field order and either
 * returns a fully filled binding or throws a NullPointerException naming the first id it missed.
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

public final class ItemInputDatePickerBinding implements ViewBinding {
    /**
     * The view bind searched; after inflate this is the caller's parent, so getRoot does not
     * return clRoot.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final EditText edtInput;

    @NonNull
    public final ImageView imgHelper;

    @NonNull
    public final ImageView imgIconRight;

    @NonNull
    public final MaterialCardView mcvInput;

    @NonNull
    public final TextView txtHelper;

    @NonNull
    public final TextView txtLabel;

    /**
     * bind calls this only once every lookup has succeeded; arguments are positional, and
     * imgHelper and imgIconRight share a type, as do txtHelper and txtLabel, so their order
     * matters.
     */
    public ItemInputDatePickerBinding(@NonNull View rootView, @NonNull ConstraintLayout clRoot, @NonNull EditText edtInput, @NonNull ImageView imgHelper, @NonNull ImageView imgIconRight, @NonNull MaterialCardView mcvInput, @NonNull TextView txtHelper, @NonNull TextView txtLabel) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.edtInput = edtInput;
        this.imgHelper = imgHelper;
        this.imgIconRight = imgIconRight;
        this.mcvInput = mcvInput;
        this.txtHelper = txtHelper;
        this.txtLabel = txtLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With a non-null parent, inflate(int, ViewGroup) attaches the inflated views to parent rather
     * than returning a detached tree, which is why bind receives parent.
     */
    @NonNull
    public static ItemInputDatePickerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.item_input_date_picker, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemInputDatePickerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups assign id before each search; a null result breaks out to the throw with id
        // still on that view, so only the first missing one is named.
        missingId: {
            id = R.id.clRoot;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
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

            id = R.id.imgIconRight;
            ImageView imgIconRight = ViewBindings.findChildViewById(rootView, id);
            if (imgIconRight == null) {
                break missingId;
            }

            id = R.id.mcvInput;
            MaterialCardView mcvInput = ViewBindings.findChildViewById(rootView, id);
            if (mcvInput == null) {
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

            return new ItemInputDatePickerBinding(rootView, clRoot, edtInput, imgHelper, imgIconRight, mcvInput, txtHelper, txtLabel);
        }
        // The full package:type/entry name of the missing id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
