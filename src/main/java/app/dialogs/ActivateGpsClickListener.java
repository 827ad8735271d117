/*
 * Handles a click in the GPS activation dialog, with the behaviour chosen by the action code given
 * at construction: code 0 dismisses the dialog and opens the system location settings screen, and
 * every other code only dismisses it.
 */
package app.dialogs;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.brisavik.uiComponents.modals.dialogs.ActivateGpsDialogFragment;

/**
 * The action code is fixed for each instance, so one listener object stands for exactly one button
 * behaviour.
 */
public final class ActivateGpsClickListener implements View.OnClickListener {
    public final int action;
    public final ActivateGpsDialogFragment dialog;

    public ActivateGpsClickListener(ActivateGpsDialogFragment activateGpsDialogFragment, int action) {
        this.action = action;
        this.dialog = activateGpsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Close the dialog and open the system location settings
                this.dialog.dismiss();
                this.dialog.requireActivity().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
