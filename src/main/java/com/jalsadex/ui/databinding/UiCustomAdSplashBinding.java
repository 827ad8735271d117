/*
 * Maps the ui_custom_ad_splash layout onto its views: two action buttons, a close icon, a source
 * image, a second image, three text views and three ConstraintLayout sections. inflate builds the
 * view tree and passes its root to bind. bind looks up the eleven children by ID in a fixed order
 * and either returns a holder with all of them set or throws for the first one that is absent. All
 * three sections must exist in the layout, whichever of them a caller later shows.
 */
package com.jalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.design.system.components.button.PLXButton;
import com.jalsadex.ui.R;

/**
 * The holder requires every view to be present. A layout variant that leaves out one of the
 * sections cannot be bound with this class.
 */
public final class UiCustomAdSplashBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PLXButton actionButton;

    /**
     * The field keeps the resource ID's spelling, button_action2, so the field name and the ID
     * stay the same.
     */
    @NonNull
    public final PLXButton button_action2;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView imageView2;

    /**
     * Along with titleDescActionConstraintLayout and titleImageConstraintLayout, this is one of
     * three sections bound as containers. Its children, apart from the views listed here, are not
     * reachable through this holder.
     */
    @NonNull
    public final ConstraintLayout onlyImageConstraintLayout;

    @NonNull
    public final ImageView source;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title2;

    @NonNull
    public final ConstraintLayout titleDescActionConstraintLayout;

    @NonNull
    public final ConstraintLayout titleImageConstraintLayout;

    /**
     * The parameter order follows the lookup order in bind, not any grouping by view type. The
     * three ConstraintLayouts and the four ImageViews are easy to swap by position without a
     * compile error.
     */
    public UiCustomAdSplashBinding(@NonNull View rootView, @NonNull PLXButton actionButton, @NonNull PLXButton button_action2, @NonNull ImageView closeButton, @NonNull TextView description, @NonNull ImageView imageView2, @NonNull ConstraintLayout onlyImageConstraintLayout, @NonNull ImageView source, @NonNull TextView title, @NonNull TextView title2, @NonNull ConstraintLayout titleDescActionConstraintLayout, @NonNull ConstraintLayout titleImageConstraintLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.button_action2 = button_action2;
        this.closeButton = closeButton;
        this.description = description;
        this.imageView2 = imageView2;
        this.onlyImageConstraintLayout = onlyImageConstraintLayout;
        this.source = source;
        this.title = title;
        this.title2 = title2;
        this.titleDescActionConstraintLayout = titleDescActionConstraintLayout;
        this.titleImageConstraintLayout = titleImageConstraintLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UiCustomAdSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiCustomAdSplashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind searches the layout's own tree. A parent,
        // if given, only supplies its LayoutParams.
        View root = inflater.inflate(R.layout.ui_custom_ad_splash, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiCustomAdSplashBinding bind(@NonNull View rootView) {
        int id;
        // Eleven lookups run in sequence, and the first failure stops the rest. For example, if
        // source and title2 are both missing, the six lookups before source succeed, and the
        // message names source.
        missingId: {
            id = R.id.actionButton;
            PLXButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.button_action2;
            PLXButton button_action2 = ViewBindings.findChildViewById(rootView, id);
            if (button_action2 == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.onlyImageConstraintLayout;
            // A view typed as a container still goes through the same lookup. If another view
            // class carries this ID, the assignment throws ClassCastException instead of breaking
            // out.
            ConstraintLayout onlyImageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (onlyImageConstraintLayout == null) {
                break missingId;
            }

            id = R.id.source;
            ImageView source = ViewBindings.findChildViewById(rootView, id);
            if (source == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.titleDescActionConstraintLayout;
            ConstraintLayout titleDescActionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleDescActionConstraintLayout == null) {
                break missingId;
            }

            id = R.id.titleImageConstraintLayout;
            ConstraintLayout titleImageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleImageConstraintLayout == null) {
                break missingId;
            }

            // This line is reached only after all eleven lookups have returned non-null, which is
            // what makes the @NonNull fields hold.
            return new UiCustomAdSplashBinding(rootView, actionButton, button_action2, closeButton, description, imageView2, onlyImageConstraintLayout, source, title, title2, titleDescActionConstraintLayout, titleImageConstraintLayout);
        }
        // Runs only after a break, with id set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
