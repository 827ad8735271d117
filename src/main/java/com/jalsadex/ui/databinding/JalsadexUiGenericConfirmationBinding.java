/*
 * Maps the jalsadex_ui_generic_confirmation layout onto accept and cancel buttons, a close icon,
 * an icon image, a title, a description and a banner with its complement image. inflate builds the
 * view tree and passes its root to bind. bind resolves the eight children by ID in a fixed order
 * and either returns a full holder or throws, naming the first missing ID. Callers then wire
 * listeners and text through the public fields and show the tree via getRoot.
 */
package com.jalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.design.system.components.button.PLXButton;
import com.jalsadex.ui.R;

/**
 * The field order and the constructor's parameter order differ, so when building an instance by
 * hand, match arguments by parameter position, not by field position.
 */
public final class JalsadexUiGenericConfirmationBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PLXButton acceptButton;

    @NonNull
    public final PLXButton cancelButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView genericDescription;

    @NonNull
    public final TextView genericTitle;

    /**
     * Typed as plain View, so the lookup only needs some view to carry the modalBanner ID. Its
     * concrete class is never checked.
     */
    @NonNull
    public final View modalBanner;

    @NonNull
    public final ImageView modalBannerComplement;

    /**
     * iconImageView is the last parameter, after modalBannerComplement, even though its field is
     * declared before genericDescription. Swapping it with closeButton or modalBannerComplement
     * would still compile, because all three are ImageViews.
     */
    public JalsadexUiGenericConfirmationBinding(@NonNull View rootView, @NonNull PLXButton acceptButton, @NonNull PLXButton cancelButton, @NonNull ImageView closeButton, @NonNull TextView genericDescription, @NonNull TextView genericTitle, @NonNull View modalBanner, @NonNull ImageView modalBannerComplement, @NonNull ImageView iconImageView) {
        // Every final field must be assigned exactly once in the constructor. The order of these
        // assignments has no effect on behaviour.
        this.iconImageView = iconImageView;
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.genericDescription = genericDescription;
        this.genericTitle = genericTitle;
        this.modalBanner = modalBanner;
        this.modalBannerComplement = modalBannerComplement;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JalsadexUiGenericConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JalsadexUiGenericConfirmationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind always receives the layout root. With
        // attaching done inside inflate, the returned view would be the parent instead.
        View root = inflater.inflate(R.layout.jalsadex_ui_generic_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JalsadexUiGenericConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // On the first failed lookup id keeps that view's ID and control leaves the block. For
        // example, if genericTitle and iconImageView are both absent, the five earlier lookups
        // pass and the error names genericTitle.
        missingId: {
            id = R.id.acceptButton;
            PLXButton acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            PLXButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.genericDescription;
            TextView genericDescription = ViewBindings.findChildViewById(rootView, id);
            if (genericDescription == null) {
                break missingId;
            }

            id = R.id.genericTitle;
            TextView genericTitle = ViewBindings.findChildViewById(rootView, id);
            if (genericTitle == null) {
                break missingId;
            }

            id = R.id.modalBanner;
            // A null here means no descendant under the root has the modalBanner ID. The view's
            // type is not involved, since any View is accepted.
            View modalBanner = ViewBindings.findChildViewById(rootView, id);
            if (modalBanner == null) {
                break missingId;
            }

            id = R.id.modalBannerComplement;
            ImageView modalBannerComplement = ViewBindings.findChildViewById(rootView, id);
            if (modalBannerComplement == null) {
                break missingId;
            }

            // iconImageView is looked up last, matching its position in the constructor call
            // below.
            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            return new JalsadexUiGenericConfirmationBinding(rootView, acceptButton, cancelButton, closeButton, genericDescription, genericTitle, modalBanner, modalBannerComplement, iconImageView);
        }
        // The error path runs only when a required view is absent. An ID defined in resources but
        // missing from the layout is still named here, because only the view lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
