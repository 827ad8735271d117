/*
 * Binds the dialog_custom layout to eight typed fields that hold its buttons, images, texts and
 * header container. inflate creates the tree and calls bind, which resolves each view by id in
 * declaration order and builds the binding only after all eight are present. An absent id ends the
 * search at once and becomes a NullPointerException whose message carries that id's resource name.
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

public final class DialogCustomBinding implements ViewBinding {
    /**
     * Private, so getRoot is the only way to read it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final PLXButton btnAccept;

    @NonNull
    public final PLXButton btnCancel;

    /**
     * Typed as a plain View, so the header may be of any view type without the lookup failing on a
     * cast.
     */
    @NonNull
    public final View containerHeader;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgModalDown;

    @NonNull
    public final TextView lblMessage;

    @NonNull
    public final TextView lblTitle;

    /**
     * Public, so code can build a binding from views it found itself; nothing here checks them for
     * null.
     */
    public DialogCustomBinding(@NonNull View rootView, @NonNull PLXButton btnAccept, @NonNull PLXButton btnCancel, @NonNull View containerHeader, @NonNull ImageView icon, @NonNull ImageView imgClose, @NonNull ImageView imgModalDown, @NonNull TextView lblMessage, @NonNull TextView lblTitle) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.containerHeader = containerHeader;
        this.icon = icon;
        this.imgClose = imgClose;
        this.imgModalDown = imgModalDown;
        this.lblMessage = lblMessage;
        this.lblTitle = lblTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent only lends layout params. Attaching, if
        // requested, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomBinding bind(@NonNull View rootView) {
        int id;
        // Each find assigns to a local of a specific type. A view with the right id but another
        // class fails that assignment with ClassCastException instead of the missing-view error.
        missingId: {
            id = R.id.btnAccept;
            PLXButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            PLXButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.containerHeader;
            View containerHeader = ViewBindings.findChildViewById(rootView, id);
            if (containerHeader == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgModalDown;
            ImageView imgModalDown = ViewBindings.findChildViewById(rootView, id);
            if (imgModalDown == null) {
                break missingId;
            }

            id = R.id.lblMessage;
            TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
            if (lblMessage == null) {
                break missingId;
            }

            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            return new DialogCustomBinding(rootView, btnAccept, btnCancel, containerHeader, icon, imgClose, imgModalDown, lblMessage, lblTitle);
        }
        // For example, with btnAccept through imgModalDown found and lblMessage absent, id is
        // R.id.lblMessage and that name goes into the message; lblTitle is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
