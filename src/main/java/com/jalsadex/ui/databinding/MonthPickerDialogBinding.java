/*
 * Maps the month_picker_dialog layout onto add-year and remove-year icons, a year label and a
 * RecyclerView for the months. inflate builds the view tree and passes its root to bind. bind
 * finds each child by ID and either returns a holder with all four set or throws, naming the first
 * ID it could not resolve.
 */
package com.jalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalsadex.ui.R;

public final class MonthPickerDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView addYear;

    /**
     * Only the RecyclerView itself is bound here. Its adapter and layout manager are left for the
     * caller to set.
     */
    @NonNull
    public final RecyclerView monthsRecycler;

    @NonNull
    public final ImageView removeYear;

    @NonNull
    public final TextView year;

    public MonthPickerDialogBinding(@NonNull View rootView, @NonNull ImageView addYear, @NonNull RecyclerView monthsRecycler, @NonNull ImageView removeYear, @NonNull TextView year) {
        this.rootView = rootView;
        this.addYear = addYear;
        this.monthsRecycler = monthsRecycler;
        this.removeYear = removeYear;
        this.year = year;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When a parent is passed, it shapes the root's LayoutParams only. Actual attachment waits
        // for the check below, so the caller controls it through attachToParent.
        View root = inflater.inflate(R.layout.month_picker_dialog, parent, false);
        // attachToParent set to true with a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MonthPickerDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID first, so after a break, id names the missing view. If
        // addYear is absent, the other three are never searched.
        missingId: {
            id = R.id.addYear;
            ImageView addYear = ViewBindings.findChildViewById(rootView, id);
            if (addYear == null) {
                break missingId;
            }

            id = R.id.monthsRecycler;
            // A view of another class under the monthsRecycler ID fails the cast on assignment,
            // rather than counting as missing.
            RecyclerView monthsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (monthsRecycler == null) {
                break missingId;
            }

            id = R.id.removeYear;
            ImageView removeYear = ViewBindings.findChildViewById(rootView, id);
            if (removeYear == null) {
                break missingId;
            }

            id = R.id.year;
            TextView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            return new MonthPickerDialogBinding(rootView, addYear, monthsRecycler, removeYear, year);
        }
        // The exception is a NullPointerException carrying the resource name, not a resources
        // exception, because the ID exists and only the view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
