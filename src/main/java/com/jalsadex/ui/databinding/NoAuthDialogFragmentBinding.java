/*
 * Maps the no_auth_dialog_fragment layout onto a back button, a close icon, a main image, a title
 * and a content text. The inflate overloads produce the view tree and forward its root to bind.
 * bind resolves the five children by ID in a fixed order and either returns a complete holder or
 * throws with the first missing view's resource name.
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
 * Each binding belongs to one inflated tree. The fields point at views inside rootView, so holding
 * the binding keeps that whole tree reachable.
 */
public final class NoAuthDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PLXButton backButton;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final TextView contentTextView;

    @NonNull
    public final ImageView mainImageView;

    @NonNull
    public final TextView titleTextView;

    public NoAuthDialogFragmentBinding(@NonNull View rootView, @NonNull PLXButton backButton, @NonNull ImageView closeImageView, @NonNull TextView contentTextView, @NonNull ImageView mainImageView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeImageView = closeImageView;
        this.contentTextView = contentTextView;
        this.mainImageView = mainImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NoAuthDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // This shortcut gives neither a parent nor attachment, so the caller must add getRoot to a
        // container or dialog itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoAuthDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false. An attached inflate would return the parent, and bind
        // would then search the wrong root.
        View root = inflater.inflate(R.layout.no_auth_dialog_fragment, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoAuthDialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block is the only way to reach the error path. A successful run
        // returns from inside it.
        missingId: {
            // backButton is checked first, so a layout lacking every view reports backButton.
            id = R.id.backButton;
            PLXButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.contentTextView;
            TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.mainImageView;
            ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
            if (mainImageView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new NoAuthDialogFragmentBinding(rootView, backButton, closeImageView, contentTextView, mainImageView, titleTextView);
        }
        // id still holds the ID of the failed lookup. getResourceName expands it to
        // package:type/entry for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
