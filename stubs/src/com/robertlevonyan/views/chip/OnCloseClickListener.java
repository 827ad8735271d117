// Stand-in for the close listener of the CustomChip library (see Chip.java).
package com.robertlevonyan.views.chip;

import android.view.View;

public interface OnCloseClickListener {
    void onCloseClick(View v);
}
