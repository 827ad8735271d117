/*
 * Binds one month picker item layout to its month name text view. inflate builds the tree from
 * item_month_picker, and bind looks up nameMonth and returns a binding that holds the root as a
 * plain View.
 */
package com.jalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalsadex.ui.R;

public final class ItemMonthPickerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView nameMonth;

    public ItemMonthPickerBinding(@NonNull View rootView, @NonNull TextView nameMonth) {
        this.rootView = rootView;
        this.nameMonth = nameMonth;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the item root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthPickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_month_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nameMonth;
            TextView nameMonth = ViewBindings.findChildViewById(rootView, id);
            if (nameMonth == null) {
                break missingId;
            }

            return new ItemMonthPickerBinding(rootView, nameMonth);
        }
        // Only nameMonth is looked up, so a failure reports that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
