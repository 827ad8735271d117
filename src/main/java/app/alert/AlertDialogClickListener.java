/*
 * Handles clicks on an alert product dialog. Variant 0 runs the dialog's optional main action and
 * then closes the dialog; every other variant only closes it.
 */
package app.alert;

import android.view.View;

import com.brisavik.products.alert.AlertProductDialogFragment;

import kotlin.jvm.functions.Function0;

public final class AlertDialogClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final AlertProductDialogFragment dialog;

    public AlertDialogClickListener(AlertProductDialogFragment alertProductDialogFragment, int variant) {
        this.variant = variant;
        this.dialog = alertProductDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                // The main action may be null, and the check lets the click go straight to
                // dismiss() without running anything.
                Function0 onAction = this.dialog.getMainAction();
                if (onAction != null) {
                    onAction.invoke();
                }
                this.dialog.dismiss();
                break;
            }
            // Variant 1 and any other value behave the same.
            case 1:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
