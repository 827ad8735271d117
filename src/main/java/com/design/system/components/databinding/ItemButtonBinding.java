/*
 * Gives typed access to the four views of the item_button layout. inflate attaches the layout to a
 * caller's parent and passes that parent to bind, which looks up every required view by id and
 * either returns a binding with all fields set or throws naming the first view it could not find.
 */
package com.design.system.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.design.system.components.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import pl.droidsonroids.gif.GifImageView;

public final class ItemButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton btnDesignSystem;

    @NonNull
    public final GifImageView givIcon;

    @NonNull
    public final MaterialCardView mcvFocused;

    @NonNull
    public final MaterialCardView mcvShadow;

    /**
     * bind calls this only after all four lookups have returned a view, so no field is ever null.
     */
    public ItemButtonBinding(@NonNull View rootView, @NonNull MaterialButton btnDesignSystem, @NonNull GifImageView givIcon, @NonNull MaterialCardView mcvFocused, @NonNull MaterialCardView mcvShadow) {
        this.rootView = rootView;
        this.btnDesignSystem = btnDesignSystem;
        this.givIcon = givIcon;
        this.mcvFocused = mcvFocused;
        this.mcvShadow = mcvShadow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With a non-null parent, LayoutInflater.inflate(int, ViewGroup) adds the new views to parent,
     * so bind searches parent and getRoot later returns parent itself.
     */
    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.item_button, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemButtonBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the view just tried; since lookups run
        // in field order, only the first absent id is reported.
        missingId: {
            id = R.id.btnDesignSystem;
            MaterialButton btnDesignSystem = ViewBindings.findChildViewById(rootView, id);
            if (btnDesignSystem == null) {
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

            return new ItemButtonBinding(rootView, btnDesignSystem, givIcon, mcvFocused, mcvShadow);
        }
        // getResourceName yields the full package:type/entry name of that id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
