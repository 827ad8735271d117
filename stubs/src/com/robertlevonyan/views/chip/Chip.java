// Stand-in for Chip of the CustomChip library (com.robertlevonyan.view:CustomChip, not served by Maven Central):
// a Material chip whose close icon shows when closable and reports its taps to an OnCloseClickListener.
package com.robertlevonyan.views.chip;

import android.content.Context;
import android.util.AttributeSet;

public class Chip extends com.google.android.material.chip.Chip {
    private OnCloseClickListener onCloseClickListener;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCloseIconClickListener(v -> {
            if (onCloseClickListener != null) onCloseClickListener.onCloseClick(v);
        });
    }

    public boolean isClosable() {
        return isCloseIconVisible();
    }

    public void setClosable(boolean closable) {
        setCloseIconVisible(closable);
    }

    public OnCloseClickListener getOnCloseClickListener() {
        return onCloseClickListener;
    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        onCloseClickListener = listener;
    }
}
