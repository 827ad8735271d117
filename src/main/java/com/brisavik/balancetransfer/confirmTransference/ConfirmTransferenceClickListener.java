/*
 * Handles a click on the confirm-transference screen by branching on the stored action code: it
 * either navigates from the held fragment to the receipt-sharing destination or finishes the
 * fragment's host activity.
 */
package com.brisavik.balancetransfer.confirmTransference;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.dordenix.balancetransfer.R;

public final class ConfirmTransferenceClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmTransferenceFragment fragment;

    public ConfirmTransferenceClickListener(ConfirmTransferenceFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ConfirmTransferenceFragment fragment = this.fragment;
        int initialState;
        // Action 0 opens the receipt sharing screen; any other action closes the activity.
        switch (action) {
            case 0:
                initialState = ConfirmTransferenceFragment.INITIAL_STATE;
                FragmentKt.findNavController(fragment).navigate(R.id.action_confirmTransferenceFragment_to_shareReceiptFragment, null);
                break;
            default:
                initialState = ConfirmTransferenceFragment.INITIAL_STATE;
                // requireActivity throws IllegalStateException when the fragment is no longer
                // attached, so a click arriving after detach fails instead of doing nothing.
                fragment.requireActivity().finish();

        }
    }
}
