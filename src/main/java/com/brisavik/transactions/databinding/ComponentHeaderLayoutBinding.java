/*
 * Implements ViewBinding with a getRoot that returns null, so it exposes no root view.
 */
package com.brisavik.transactions.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ComponentHeaderLayoutBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
