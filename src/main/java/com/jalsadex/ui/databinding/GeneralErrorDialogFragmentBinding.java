/*
 * Maps the general_error_dialog_fragment layout onto a close icon, a main image, a title, a
 * content text and one main button. inflate builds the view tree and passes its root to bind. bind
 * finds the five children by ID in a fixed order and builds the holder, or throws on the first ID
 * that has no matching view.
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

public final class GeneralErrorDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final TextView contentTextView;

    @NonNull
    public final PLXButton mainButton;

    @NonNull
    public final ImageView mainImageView;

    @NonNull
    public final TextView titleTextView;

    public GeneralErrorDialogFragmentBinding(@NonNull View rootView, @NonNull ImageView closeImageView, @NonNull TextView contentTextView, @NonNull PLXButton mainButton, @NonNull ImageView mainImageView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.contentTextView = contentTextView;
        this.mainButton = mainButton;
        this.mainImageView = mainImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GeneralErrorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeneralErrorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root pick up LayoutParams suited
        // to that parent. The explicit addView below then decides whether it joins the parent.
        View root = inflater.inflate(R.layout.general_error_dialog_fragment, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeneralErrorDialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in the order close image, content text, main button, main image, title. That
        // order decides which ID the exception names when more than one view is absent.
        missingId: {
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

            id = R.id.mainButton;
            // findChildViewById is generic, so the declared type here fixes the cast. A view of
            // another class under mainButton throws ClassCastException on this assignment instead
            // of returning null.
            PLXButton mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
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

            return new GeneralErrorDialogFragmentBinding(rootView, closeImageView, contentTextView, mainButton, mainImageView, titleTextView);
        }
        // The local String can share the label's name because labels and variables live in
        // separate namespaces. It only feeds the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
