package com.brisavik.consumers.promotions.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PlxEmptyDataPromotionsBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
