/*
 * Validates a filter popup view tree: bind requires the listCategories, listView_popup and
 * search_popup children to exist, then wraps only the root ConstraintLayout, so callers reach
 * those children through getRoot. The public constructor performs none of these checks.
 */
package com.brisavik.commerces.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisavik.commerces.R;

public final class FilterPopupListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FilterPopupListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static FilterPopupListBinding bind(@NonNull View rootView) {
        // Each required child is checked in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.listCategories;
            LinearLayout listCategories = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (listCategories == null) {
                break missingId;
            }

            id = R.id.listView_popup;
            ListView listViewPopup = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (listViewPopup == null) {
                break missingId;
            }

            id = R.id.search_popup;
            SearchView searchPopup = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (searchPopup == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here, after all three lookups have passed.
            return new FilterPopupListBinding((ConstraintLayout) rootView);
        }
        // Reached only by break, with id still holding the failed lookup; getResourceName turns it
        // into a name of the form package:id/search_popup for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
