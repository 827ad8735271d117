/*
 * Holds typed references to the two buttons and two texts of the dialog_fragment_force_update
 * layout. inflate builds the tree, and bind finds each child by id in the order cancel, update,
 * title, description. bind returns a binding only when all four exist; otherwise it throws with
 * the name of the first missing id.
 */
package com.jalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.design.system.components.button.PLXButton;
import com.jalsadex.ui.R;

public final class DialogFragmentForceUpdateBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PLXButton cancelButton;

    @NonNull
    public final PLXButton updateButton;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView descriptionTextView;

    /**
     * The fields are set in a different order from the parameters, but each still takes its
     * same-named parameter, so the order has no effect.
     */
    public DialogFragmentForceUpdateBinding(@NonNull View rootView, @NonNull PLXButton cancelButton, @NonNull PLXButton updateButton, @NonNull TextView titleTextView, @NonNull TextView descriptionTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.cancelButton = cancelButton;
        this.updateButton = updateButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root. A true attachToParent adds it afterwards and so
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_force_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentForceUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the return, so only the throw below can follow a
        // failed lookup.
        missingId: {
            id = R.id.cancelButton;
            PLXButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.updateButton;
            PLXButton updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            return new DialogFragmentForceUpdateBinding(rootView, cancelButton, updateButton, titleTextView, descriptionTextView);
        }
        // id is the last one tried. If only descriptionTextView is missing, the first three
        // lookups pass and the message names descriptionTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
