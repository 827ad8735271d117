/*
 * Binds the generic error screen, which has a close button, a support button and four texts for
 * the description, error code, process and section. inflate builds the tree from ui_generic_error,
 * and bind looks up the six children by id in a fixed order. When all six are found, they are
 * stored with the root in public final fields. The first missing child stops the lookups and makes
 * bind throw NullPointerException naming its id.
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

public final class UiGenericErrorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView codeErrorText;

    @NonNull
    public final PLXButton contactSupportButton;

    @NonNull
    public final TextView genericErrorDescription;

    @NonNull
    public final TextView processErrorText;

    @NonNull
    public final TextView sectionErrorText;

    public UiGenericErrorBinding(@NonNull View rootView, @NonNull ImageView closeButton, @NonNull TextView codeErrorText, @NonNull PLXButton contactSupportButton, @NonNull TextView genericErrorDescription, @NonNull TextView processErrorText, @NonNull TextView sectionErrorText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.codeErrorText = codeErrorText;
        this.contactSupportButton = contactSupportButton;
        this.genericErrorDescription = genericErrorDescription;
        this.processErrorText = processErrorText;
        this.sectionErrorText = sectionErrorText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UiGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiGenericErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root. Attaching is done below only
        // on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.ui_generic_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiGenericErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order: close button, code text, support button, description,
            // process text, section text. That order decides which id a failure reports.
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.codeErrorText;
            TextView codeErrorText = ViewBindings.findChildViewById(rootView, id);
            if (codeErrorText == null) {
                break missingId;
            }

            id = R.id.contactSupportButton;
            PLXButton contactSupportButton = ViewBindings.findChildViewById(rootView, id);
            if (contactSupportButton == null) {
                break missingId;
            }

            id = R.id.genericErrorDescription;
            TextView genericErrorDescription = ViewBindings.findChildViewById(rootView, id);
            if (genericErrorDescription == null) {
                break missingId;
            }

            id = R.id.processErrorText;
            TextView processErrorText = ViewBindings.findChildViewById(rootView, id);
            if (processErrorText == null) {
                break missingId;
            }

            id = R.id.sectionErrorText;
            TextView sectionErrorText = ViewBindings.findChildViewById(rootView, id);
            if (sectionErrorText == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Four of the arguments
            // share the TextView type, so the compiler would not catch a swap.
            return new UiGenericErrorBinding(rootView, closeButton, codeErrorText, contactSupportButton, genericErrorDescription, processErrorText, sectionErrorText);
        }
        // For example, if the first four are found and processErrorText is missing, id is
        // R.id.processErrorText and the section text is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
