/*
 * A fieldless ViewBinding whose getRoot simply returns null.
 */
package com.brisavik.transactions.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemListChartBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
