/*
 * Binds the permissions modal layout to its next button. inflate builds the tree from
 * permissions_modal, and bind finds btnNextPermissions and wraps it with the root, or throws
 * NullPointerException naming the missing id.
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

public final class PermissionsModalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PLXButton btnNextPermissions;

    public PermissionsModalBinding(@NonNull View rootView, @NonNull PLXButton btnNextPermissions) {
        this.rootView = rootView;
        this.btnNextPermissions = btnNextPermissions;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionsModalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionsModalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root. The root is added to parent
        // below only when asked, and that then needs a non-null parent.
        View root = inflater.inflate(R.layout.permissions_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionsModalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnNextPermissions;
            PLXButton btnNextPermissions = ViewBindings.findChildViewById(rootView, id);
            if (btnNextPermissions == null) {
                break missingId;
            }

            // The root stays a plain View, so no cast can fail here.
            return new PermissionsModalBinding(rootView, btnNextPermissions);
        }
        // id still holds R.id.btnNextPermissions, the only lookup made.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
