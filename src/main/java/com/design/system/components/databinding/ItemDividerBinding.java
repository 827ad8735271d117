/*
 * Holds a root view and its viewDivider. It has no bind or inflate method, so callers build it
 * with the constructor, and getRoot returns the root they passed.
 */
package com.design.system.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDividerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View viewDivider;

    public ItemDividerBinding(@NonNull View rootView, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
