/*
 * Handles clicks in the no-auth dialog fragment: code 0 dismisses it and runs its button callback,
 * and any other code only dismisses it.
 */
package app.dialogs;

import android.view.View;

import com.brisavik.uiComponents.modals.dialogs.NoAuthDialogFragment;

public final class NoAuthClickListener implements View.OnClickListener {
    public final int action;
    public final NoAuthDialogFragment dialog;

    public NoAuthClickListener(NoAuthDialogFragment noAuthDialogFragment, int action) {
        this.action = action;
        this.dialog = noAuthDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                // The button callback is invoked without a null check, so code 0 requires the
                // fragment to have one set.
                this.dialog.getOnButtonClicked().invoke();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
