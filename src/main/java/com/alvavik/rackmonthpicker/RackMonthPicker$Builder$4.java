/*
 * A View.OnClickListener implementation that can be set as the click handler of a view.
 */
package com.alvavik.rackmonthpicker;

import android.view.View;

class RackMonthPicker$Builder$4 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        throw null;
    }
}
