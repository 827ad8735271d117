/*
 * Resolves the six views of the item_icon_button layout: a root ConstraintLayout, three
 * MaterialCardViews, a GifImageView and a TextView. inflate attaches the layout to a caller's
 * parent and hands that parent to bind, which looks each view up by id and returns a binding only
 * when all six are present; otherwise it throws a NullPointerException carrying the missing id's
 * name.
 */
package com.design.system.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.design.system.components.R;
import com.google.android.material.card.MaterialCardView;
import pl.droidsonroids.gif.GifImageView;

public final class ItemIconButtonBinding implements ViewBinding {
    /**
     * rootView is the view bind searched, which after inflate is the caller's parent, not clRoot.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final GifImageView givIcon;

    @NonNull
    public final MaterialCardView mcvFocused;

    @NonNull
    public final MaterialCardView mcvShadow;

    @NonNull
    public final MaterialCardView mvcIconButton;

    @NonNull
    public final TextView txtLabel;

    /**
     * Reached from bind only after every lookup has succeeded, so each final field is non-null for
     * the binding's whole life.
     */
    public ItemIconButtonBinding(@NonNull View rootView, @NonNull ConstraintLayout clRoot, @NonNull GifImageView givIcon, @NonNull MaterialCardView mcvFocused, @NonNull MaterialCardView mcvShadow, @NonNull MaterialCardView mvcIconButton, @NonNull TextView txtLabel) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.givIcon = givIcon;
        this.mcvFocused = mcvFocused;
        this.mcvShadow = mcvShadow;
        this.mvcIconButton = mvcIconButton;
        this.txtLabel = txtLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The null check turns a null parent into an immediate NullPointerException named parent; with
     * a parent, inflate(int, ViewGroup) attaches the layout's views to it, so bind then searches
     * parent.
     */
    @NonNull
    public static ItemIconButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.item_icon_button, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemIconButtonBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so a break leaves id on the first view
        // found missing, and the views after it are never searched.
        missingId: {
            id = R.id.clRoot;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.givIcon;
            GifImageView givIcon = ViewBindings.findChildViewById(rootView, id);
            if (givIcon == null) {
                break missingId;
            }

            id = R.id.mcvFocused;
            MaterialCardView mcvFocused = ViewBindings.findChildViewById(rootView, id);
            if (mcvFocused == null) {
                break missingId;
            }

            id = R.id.mcvShadow;
            MaterialCardView mcvShadow = ViewBindings.findChildViewById(rootView, id);
            if (mcvShadow == null) {
                break missingId;
            }

            id = R.id.mvcIconButton;
            MaterialCardView mvcIconButton = ViewBindings.findChildViewById(rootView, id);
            if (mvcIconButton == null) {
                break missingId;
            }

            id = R.id.txtLabel;
            TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            return new ItemIconButtonBinding(rootView, clRoot, givIcon, mcvFocused, mcvShadow, mvcIconButton, txtLabel);
        }
        // The message carries the resource's full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
