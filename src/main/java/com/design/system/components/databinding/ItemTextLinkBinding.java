package com.design.system.components.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTextLinkBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView txtLink;

    /**
     * Takes txtLink before rootView, which is the reverse of the field order. Swapping the arguments
     * compiles, because TextView is a View, but the fields end up swapped.
     */
    public ItemTextLinkBinding(@NonNull TextView txtLink, @NonNull View rootView) {
        this.rootView = rootView;
        this.txtLink = txtLink;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
