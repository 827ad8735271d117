/*
 * Click listener whose integer action chooses the effect. Action 0 asks ResumeFragment's view
 * model to confirm the transaction. Any other value posts a new BalanceFragment as the view
 * model's loading value.
 */
package com.brisavik.transfer.fragments;

import android.view.View;

public final class ResumeFragmentClickHandler implements View.OnClickListener {
    public final int action;
    public final ResumeFragment resumeFragment;

    public ResumeFragmentClickHandler(ResumeFragment resumeFragment, int action) {
        this.action = action;
        this.resumeFragment = resumeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // For example, an empty input of length 0 makes the click do nothing, while a
            // one-character input already sets CONFIRM_TRANSACTION.
            case 0:
                // Confirm only once a value has been entered
                if (this.resumeFragment.getViewModel().getInputValue().length() > 0) {
                    this.resumeFragment.getViewModel().getTransactionEvent().setValue("CONFIRM_TRANSACTION");
                }
                return;
            // Every non-zero action ends here and replaces the loading value with a fresh
            // BalanceFragment.
            default:
                this.resumeFragment.getViewModel().getLoading().setValue(new BalanceFragment());
                return;
        }
    }
}
