/*
 * Click listener that dismisses the RateUsSuccessDialogFragment it was built with.
 */
package com.brisavik.consumers.helpzone.menu.trigger;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissClickListener implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick.
     */
    public final int action;
    public final RateUsSuccessDialogFragment dialog;

    public DismissClickListener(RateUsSuccessDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DialogFragment dialog = this.dialog;
        // Both branches behave the same, so an action of 0 or any other value results in the
        // dialog being dismissed.
        switch (action) {
            case 0:
                RateUsSuccessDialogFragment.Companion companion = RateUsSuccessDialogFragment.Companion;
                dialog.dismiss();
                return;
            default:
                RateUsSuccessDialogFragment.Companion companion2 = RateUsSuccessDialogFragment.Companion;
                dialog.dismiss();
                return;
        }
    }
}
