/*
 * Binds the general error screen. inflate builds the tree from ui_general_error and passes the
 * root to bind. bind finds the close button, continue button and description text by id, in that
 * order, and returns a binding holding them with the root. If any lookup returns null, bind stops
 * there and throws NullPointerException naming that id, so the later lookups never run.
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

public final class UiGeneralErrorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final PLXButton continueButton;

    @NonNull
    public final TextView genericErrorDescription;

    public UiGeneralErrorBinding(@NonNull View rootView, @NonNull ImageView closeButton, @NonNull PLXButton continueButton, @NonNull TextView genericErrorDescription) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.genericErrorDescription = genericErrorDescription;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UiGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiGeneralErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws NullPointerException at addView below.
        View root = inflater.inflate(R.layout.ui_general_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiGeneralErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.continueButton;
            PLXButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.genericErrorDescription;
            TextView genericErrorDescription = ViewBindings.findChildViewById(rootView, id);
            if (genericErrorDescription == null) {
                break missingId;
            }

            // The root is stored as a plain View, so no particular root type is required.
            return new UiGeneralErrorBinding(rootView, closeButton, continueButton, genericErrorDescription);
        }
        // If closeButton is found but continueButton is missing, id is R.id.continueButton and the
        // message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
