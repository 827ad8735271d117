/*
 * Implements ViewBinding but keeps no views, so getRoot returns null.
 */
package com.brisavik.transactions.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentTransactionsChartLayoutBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
