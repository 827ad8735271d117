package com.brisavik.consumers.helpzone.menu.contactForm.selectReason;

import android.view.View;

import com.brisavik.consumers.helpzone.menu.contactForm.model.Reason;

/**
 * Click handler for the reason dialog's buttons, where actionId picks between closing the dialog
 * and confirming the selected reason.
 */
public final class SelectReasonClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; each button gets its own listener instance with its own id.
     */
    public final int actionId;
    public final SelectReasonDialogFragment fragment;

    public SelectReasonClickListener(SelectReasonDialogFragment selectReasonDialogFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = selectReasonDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentActionId = this.actionId;
        SelectReasonDialogFragment selectReasonDialogFragment = this.fragment;
        // 0 closes the dialog; any other id confirms the chosen reason
        switch (currentActionId) {
            case 0: {
                SelectReasonDialogFragment.Companion companion = SelectReasonDialogFragment.Companion;
                selectReasonDialogFragment.dismiss();
                return;
            }
            default: {
                // With no reason selected, confirming does nothing and the dialog stays open.
                Reason reason = selectReasonDialogFragment.selectedReason;
                if (reason != null) {
                    // The callback receives the reason before the dialog is dismissed, so it runs
                    // while the dialog is still shown.
                    selectReasonDialogFragment.getReasonSelected().invoke(reason);
                    selectReasonDialogFragment.dismiss();
                }
                return;
            }
        }
    }
}
