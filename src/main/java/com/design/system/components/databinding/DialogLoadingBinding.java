/*
 * Inflates dialog_loading and wraps it in a binding. inflate builds the view tree and hands its
 * root to bind, which finds txtLoading and uses the root itself as clRoot. As a result, getRoot()
 * and clRoot return the same object.
 */
package com.design.system.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.design.system.components.R;

/**
 * Binding of dialog_loading: the dimmed root (clRoot) and its centred txtLoading text.
 */
public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView txtLoading;

    private DialogLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
            @NonNull TextView txtLoading) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.txtLoading = txtLoading;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached during inflation, so root is the layout's own root, which
        // bind expects, rather than the parent. A true attachToParent needs a non-null parent
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // An <include> with its own id renames the root, so the root is taken as given.
        int id = R.id.txtLoading;
        // findChildViewById searches rootView's descendants by id, and a null result means the
        // layout has no txtLoading.
        TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
        if (txtLoading == null) {
            // getResourceName turns the int id into a readable package:type/name for the exception
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This cast throws ClassCastException when the given root is not a ConstraintLayout.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;
        return new DialogLoadingBinding(clRoot, clRoot, txtLoading);
    }
}
