/*
 * Maps the fragment_full_size_error_dialog layout onto typed fields for one button, two text views
 * and an image. The two inflate overloads build the view tree and hand its root to bind, which
 * looks up each child by ID and passes them, with the root, to the constructor. bind either
 * returns a holder with every field set or throws, so callers can use the fields without null
 * checks.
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

public final class FragmentFullSizeErrorDialogBinding implements ViewBinding {
    /**
     * Held privately and reached only through getRoot, while the child views are public fields.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final PLXButton btnAltAction;

    @NonNull
    public final TextView continueButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public FragmentFullSizeErrorDialogBinding(@NonNull View rootView, @NonNull PLXButton btnAltAction, @NonNull TextView continueButton, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.btnAltAction = btnAltAction;
        this.continueButton = continueButton;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFullSizeErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no LayoutParams for the root, so its
        // layout_width/height attributes are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFullSizeErrorDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: a given parent is still used to build the root's
        // LayoutParams, and attaching is done separately below so that bind always receives the
        // layout root itself.
        View root = inflater.inflate(R.layout.fragment_full_size_error_dialog, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFullSizeErrorDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first ID that was
        // not found. The lookups run in a fixed order: if both continueButton and textView are
        // missing, only continueButton is reported.
        missingId: {
            id = R.id.btnAltAction;
            PLXButton btnAltAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAltAction == null) {
                break missingId;
            }

            id = R.id.continueButton;
            TextView continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new FragmentFullSizeErrorDialogBinding(rootView, btnAltAction, continueButton, imageView, textView);
        }
        // getResourceName turns the integer ID into its package:type/entry name, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
