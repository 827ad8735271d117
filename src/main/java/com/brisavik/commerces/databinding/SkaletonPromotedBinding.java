/*
 * Final view binding type holding no fields and binding no child views of its own.
 */
package com.brisavik.commerces.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SkaletonPromotedBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
