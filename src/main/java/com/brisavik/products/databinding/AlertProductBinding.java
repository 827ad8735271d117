/*
 * Holds no view references, and its getRoot returns null.
 */
package com.brisavik.products.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AlertProductBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
