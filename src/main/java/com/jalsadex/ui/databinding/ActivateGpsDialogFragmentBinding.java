/*
 * Gives typed access to the five views of the activate_gps_dialog_fragment layout. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order and returns a binding only once all five are found; otherwise it throws, naming the
 * first id it could not find. The binding then holds the root and the found views, fixed at
 * construction.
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

public final class ActivateGpsDialogFragmentBinding implements ViewBinding {
    /**
     * Kept private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final PLXButton cancelButton;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final PLXButton configurationButton;

    @NonNull
    public final TextView contentTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Takes views that were already found and checks none of them; only bind makes sure each one
     * is present.
     */
    public ActivateGpsDialogFragmentBinding(@NonNull View rootView, @NonNull PLXButton cancelButton, @NonNull ImageView closeImageView, @NonNull PLXButton configurationButton, @NonNull TextView contentTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeImageView = closeImageView;
        this.configurationButton = configurationButton;
        this.contentTextView = contentTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivateGpsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivateGpsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, while parent still supplies layout params.
        // Attaching is done by hand below, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activate_gps_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivateGpsDialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id looked up last, so after any break it names the view that was
        // missing.
        missingId: {
            id = R.id.cancelButton;
            PLXButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.configurationButton;
            PLXButton configurationButton = ViewBindings.findChildViewById(rootView, id);
            if (configurationButton == null) {
                break missingId;
            }

            id = R.id.contentTextView;
            TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new ActivateGpsDialogFragmentBinding(rootView, cancelButton, closeImageView, configurationButton, contentTextView, titleTextView);
        }
        // Reached only through a break. For example, if cancelButton is found but closeImageView
        // is not, id is R.id.closeImageView and the message ends with a name of the form
        // package:id/closeImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
