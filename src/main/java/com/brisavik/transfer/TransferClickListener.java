/*
 * Handles clicks for TransferActivity. The behavior is picked by the action code fixed at
 * construction.
 */
package com.brisavik.transfer;

import android.view.View;

import com.brisavik.transfer.fragments.SharingFragment;

public final class TransferClickListener implements View.OnClickListener {
    public final int action;
    public final TransferActivity activity;

    public TransferClickListener(TransferActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TransferActivity transferActivity = this.activity;
        switch (this.action) {
            // Action 0 goes through the OnBackPressedDispatcher, so any registered back callbacks
            // still run.
            case 0:
                transferActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            // Every code except 0 posts a new SharingFragment to the view model's loading value.
            default:
                transferActivity.getViewModel().getLoading().setValue(new SharingFragment());
                return;
        }
    }
}
