/*
 * A ViewBinding with no view fields whose getRoot always returns null.
 */
package com.design.system.components.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemInputDropDownLineBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
