/*
 * Holds typed references to the nine child views of a layout that is inflated directly into a
 * parent supplied by the caller. inflate adds the layout's views to that parent and then passes
 * the parent to bind, so the parent itself becomes the root that getRoot returns. bind looks up
 * each required view by id in a fixed order. It builds the binding only when all nine are found;
 * the first missing view stops it with an exception that names its resource.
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

public final class ItemInputPasswordBinding implements ViewBinding {
    /**
     * This is the view passed to bind. After inflate it is the caller's parent, not a view created
     * from the layout.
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
    public final ImageView imgIconLeft;

    @NonNull
    public final ImageView imgIconRight;

    @NonNull
    public final ImageView imgPassword;

    @NonNull
    public final MaterialCardView mcvInput;

    @NonNull
    public final TextView txtHelper;

    @NonNull
    public final TextView txtLabel;

    /**
     * Stores the references exactly as given and checks nothing. bind is the path that guarantees
     * each reference was actually found.
     */
    public ItemInputPasswordBinding(@NonNull View rootView, @NonNull ConstraintLayout clRoot, @NonNull EditText edtInput, @NonNull ImageView imgHelper, @NonNull ImageView imgIconLeft, @NonNull ImageView imgIconRight, @NonNull ImageView imgPassword, @NonNull MaterialCardView mcvInput, @NonNull TextView txtHelper, @NonNull TextView txtLabel) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.edtInput = edtInput;
        this.imgHelper = imgHelper;
        this.imgIconLeft = imgIconLeft;
        this.imgIconRight = imgIconRight;
        this.imgPassword = imgPassword;
        this.mcvInput = mcvInput;
        this.txtHelper = txtHelper;
        this.txtLabel = txtLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here before the
        // inflater ever runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this inflate overload attaches the layout's views to parent. That
        // is why bind then searches parent rather than a returned view.
        inflater.inflate(R.layout.item_input_password, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemInputPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its id into id, so breaking out of this block leaves id
        // holding the view that failed. For example, a layout without txtLabel passes eight checks
        // and reaches the throw with id equal to R.id.txtLabel.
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

            id = R.id.imgIconLeft;
            ImageView imgIconLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgIconLeft == null) {
                break missingId;
            }

            id = R.id.imgIconRight;
            ImageView imgIconRight = ViewBindings.findChildViewById(rootView, id);
            if (imgIconRight == null) {
                break missingId;
            }

            id = R.id.imgPassword;
            ImageView imgPassword = ViewBindings.findChildViewById(rootView, id);
            if (imgPassword == null) {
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

            return new ItemInputPasswordBinding(rootView, clRoot, edtInput, imgHelper, imgIconLeft, imgIconRight, imgPassword, mcvInput, txtHelper, txtLabel);
        }
        // Converts the numeric id into its resource name, in the form package:id/entry, so the
        // message names the view instead of showing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
