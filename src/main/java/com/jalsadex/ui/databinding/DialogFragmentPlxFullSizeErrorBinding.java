/*
 * Binds the full size error dialog layout, whose only required child is the back button. inflate
 * builds the tree from dialog_fragment_plx_full_size_error and passes the root to bind. bind
 * returns the binding, or throws NullPointerException naming the missing id.
 */
package com.jalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.design.system.components.button.PLXButton;
import com.jalsadex.ui.R;

public final class DialogFragmentPlxFullSizeErrorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PLXButton backButton;

    public DialogFragmentPlxFullSizeErrorBinding(@NonNull View rootView, @NonNull PLXButton backButton) {
        this.rootView = rootView;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentPlxFullSizeErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentPlxFullSizeErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_fragment_plx_full_size_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentPlxFullSizeErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.backButton;
            PLXButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // The root is kept as a plain View, so any root type is accepted.
            return new DialogFragmentPlxFullSizeErrorBinding(rootView, backButton);
        }
        // Reached only when the back button lookup fails, so id is R.id.backButton here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
