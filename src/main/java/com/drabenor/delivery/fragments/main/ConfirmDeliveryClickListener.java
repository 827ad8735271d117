/*
 * Turns clicks on ConfirmDeliveryFragment views into calls on that fragment, using one listener
 * class for several buttons. Each instance keeps the fragment and an action code fixed at
 * construction. onClick branches on that code and always dismisses the fragment first.
 */
package com.drabenor.delivery.fragments.main;

import android.view.View;

public final class ConfirmDeliveryClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Only 0 and 1 do more than dismiss; every other int, negatives
     * included, takes the default branch.
     */
    public final int action;
    public final ConfirmDeliveryFragment fragment;

    public ConfirmDeliveryClickListener(ConfirmDeliveryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 and 1 dismiss the dialog and report the choice to the listener; any other action only dismisses it.
        switch (this.action) {
            // Action 0 passes Boolean.FALSE to dismissListener, after dismiss() has been
            // requested.
            case 0:
                ConfirmDeliveryFragment confirmDeliveryFragment = this.fragment;
                ConfirmDeliveryFragment.Companion companion = ConfirmDeliveryFragment.Companion;
                confirmDeliveryFragment.dismiss();
                confirmDeliveryFragment.dismissListener.invoke(Boolean.FALSE);
                return;
            // Action 1 is the same path as 0 but reports Boolean.TRUE.
            case 1:
                ConfirmDeliveryFragment confirmDeliveryFragment2 = this.fragment;
                ConfirmDeliveryFragment.Companion companion2 = ConfirmDeliveryFragment.Companion;
                confirmDeliveryFragment2.dismiss();
                confirmDeliveryFragment2.dismissListener.invoke(Boolean.TRUE);
                return;
            // The listener is never invoked here, so its owner gets no result for this click.
            default:
                ConfirmDeliveryFragment confirmDeliveryFragment3 = this.fragment;
                ConfirmDeliveryFragment.Companion companion3 = ConfirmDeliveryFragment.Companion;
                confirmDeliveryFragment3.dismiss();
                return;
        }
    }
}
