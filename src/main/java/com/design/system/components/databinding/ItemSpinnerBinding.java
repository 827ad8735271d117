/*
 * Holds typed references to four views: a GIF image, two cards and a circular progress indicator.
 * These come from a layout that inflate places directly inside a caller-supplied parent. The
 * parent is then bound and kept as the root. bind needs all four ids present and stops at the
 * first absent one, throwing with that view's resource name.
 */
package com.design.system.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.design.system.components.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import pl.droidsonroids.gif.GifImageView;

public final class ItemSpinnerBinding implements ViewBinding {
    /**
     * This is the parent view that was bound, not a separate root produced from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final GifImageView givIcon;

    @NonNull
    public final MaterialCardView mvcCard;

    @NonNull
    public final MaterialCardView mvcShadow;

    @NonNull
    public final CircularProgressIndicator progressBar;

    /**
     * Takes the looked-up views as they are; the not-null guarantee comes from bind, which calls
     * this only after every lookup succeeds.
     */
    public ItemSpinnerBinding(@NonNull View rootView, @NonNull GifImageView givIcon, @NonNull MaterialCardView mvcCard, @NonNull MaterialCardView mvcShadow, @NonNull CircularProgressIndicator progressBar) {
        this.rootView = rootView;
        this.givIcon = givIcon;
        this.mvcCard = mvcCard;
        this.mvcShadow = mvcShadow;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so a null parent is caught here explicitly.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with parent as root attaches the layout's children to it, which lets bind
        // locate them under parent.
        inflater.inflate(R.layout.item_spinner, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemSpinnerBinding bind(@NonNull View rootView) {
        int id;
        // Before each search the current id is recorded, so leaving the block early keeps the id
        // that failed. If progressBar is absent, three lookups pass and the error names
        // R.id.progressBar.
        missingId: {
            id = R.id.givIcon;
            GifImageView givIcon = ViewBindings.findChildViewById(rootView, id);
            if (givIcon == null) {
                break missingId;
            }

            id = R.id.mvcCard;
            MaterialCardView mvcCard = ViewBindings.findChildViewById(rootView, id);
            if (mvcCard == null) {
                break missingId;
            }

            id = R.id.mvcShadow;
            MaterialCardView mvcShadow = ViewBindings.findChildViewById(rootView, id);
            if (mvcShadow == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ItemSpinnerBinding(rootView, givIcon, mvcCard, mvcShadow, progressBar);
        }
        // Turns the recorded id into a resource name so the exception identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
