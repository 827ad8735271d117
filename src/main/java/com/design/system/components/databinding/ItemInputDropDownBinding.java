/*
 * Collects the nine views of the item_input_drop_down layout: a PLXCustomSpinner, four ImageViews,
 * a MaterialCardView and three TextViews. inflate attaches the layout to a caller's parent and
 * passes that parent to bind, which resolves each view by id and returns a binding only when all
 * nine are found; otherwise it throws a NullPointerException naming the first missing id. Unlike
 * the other input bindings here, no ConstraintLayout is looked up, and rootView is simply whatever
 * view bind received.
 */
package com.design.system.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.design.system.components.R;
import com.design.system.components.utils.PLXCustomSpinner;
import com.google.android.material.card.MaterialCardView;

public final class ItemInputDropDownBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Typed as PLXCustomSpinner, so findChildViewById's generic result is cast on assignment; a
     * view with this id but another type fails with ClassCastException rather than the missing-id
     * exception.
     */
    @NonNull
    public final PLXCustomSpinner acsInput;

    @NonNull
    public final ImageView imgAssistant;

    @NonNull
    public final ImageView imgHelper;

    @NonNull
    public final ImageView imgIconLeft;

    @NonNull
    public final ImageView imgIconRight;

    @NonNull
    public final MaterialCardView mcvInputDropDown;

    @NonNull
    public final TextView txtHelper;

    @NonNull
    public final TextView txtInput;

    @NonNull
    public final TextView txtLabel;

    /**
     * bind passes the nine views in field order; the four ImageViews and three TextViews sit next
     * to others of the same type, so a reordering would still compile but mix them up.
     */
    public ItemInputDropDownBinding(@NonNull View rootView, @NonNull PLXCustomSpinner acsInput, @NonNull ImageView imgAssistant, @NonNull ImageView imgHelper, @NonNull ImageView imgIconLeft, @NonNull ImageView imgIconRight, @NonNull MaterialCardView mcvInputDropDown, @NonNull TextView txtHelper, @NonNull TextView txtInput, @NonNull TextView txtLabel) {
        this.rootView = rootView;
        this.acsInput = acsInput;
        this.imgAssistant = imgAssistant;
        this.imgHelper = imgHelper;
        this.imgIconLeft = imgIconLeft;
        this.imgIconRight = imgIconRight;
        this.mcvInputDropDown = mcvInputDropDown;
        this.txtHelper = txtHelper;
        this.txtInput = txtInput;
        this.txtLabel = txtLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent throws at once; otherwise inflate(int, ViewGroup) attaches the new views to
     * parent, and bind searches parent, so the binding's root is parent.
     */
    @NonNull
    public static ItemInputDropDownBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.item_input_drop_down, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemInputDropDownBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id, so breaking out leaves id on the first view in field
        // order that was not found, and the views after it are never searched.
        missingId: {
            id = R.id.acsInput;
            PLXCustomSpinner acsInput = ViewBindings.findChildViewById(rootView, id);
            if (acsInput == null) {
                break missingId;
            }

            id = R.id.imgAssistant;
            ImageView imgAssistant = ViewBindings.findChildViewById(rootView, id);
            if (imgAssistant == null) {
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

            id = R.id.mcvInputDropDown;
            MaterialCardView mcvInputDropDown = ViewBindings.findChildViewById(rootView, id);
            if (mcvInputDropDown == null) {
                break missingId;
            }

            id = R.id.txtHelper;
            TextView txtHelper = ViewBindings.findChildViewById(rootView, id);
            if (txtHelper == null) {
                break missingId;
            }

            id = R.id.txtInput;
            TextView txtInput = ViewBindings.findChildViewById(rootView, id);
            if (txtInput == null) {
                break missingId;
            }

            id = R.id.txtLabel;
            TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            return new ItemInputDropDownBinding(rootView, acsInput, imgAssistant, imgHelper, imgIconLeft, imgIconRight, mcvInputDropDown, txtHelper, txtInput, txtLabel);
        }
        // getResourceName gives the id's package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
