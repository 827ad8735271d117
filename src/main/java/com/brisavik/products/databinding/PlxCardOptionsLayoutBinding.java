/*
 * Implements ViewBinding without holding any views; getRoot returns null for every call.
 */
package com.brisavik.products.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PlxCardOptionsLayoutBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
