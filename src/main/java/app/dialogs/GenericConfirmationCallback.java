/*
 * Acts as a no-argument Kotlin function that runs one outcome of a confirmation dialog, chosen by
 * the action code. Each branch dismisses the AlertDialog first and then calls one of the
 * confirmation dialog's callbacks: codes 0 and 1 run the listener, and code 2 and every other code
 * run the on-dismiss callback. The result is always Unit, the value a Unit-returning Kotlin
 * function yields.
 */
package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import com.brisavik.uiComponents.modals.dialogs.GenericConfirmationDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GenericConfirmationCallback implements Function0 {
    public final int action;
    public final AlertDialog dialog;
    public final GenericConfirmationDialog confirmationDialog;

    public GenericConfirmationCallback(AlertDialog alertDialog, GenericConfirmationDialog genericConfirmationDialog, int action) {
        this.action = action;
        this.dialog = alertDialog;
        this.confirmationDialog = genericConfirmationDialog;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        GenericConfirmationDialog genericConfirmationDialog = this.confirmationDialog;
        AlertDialog alertDialog = this.dialog;
        switch (action) {
            case 0:
                {
                    alertDialog.dismiss();
                    // A null listener is skipped, so the action still closes the dialog.
                    Function0 callback = genericConfirmationDialog.getListener();
                    if (callback != null) {
                        callback.invoke();
                    }
                    return unit;
                }
            case 1:
                {
                    alertDialog.dismiss();
                    Function0 callback = genericConfirmationDialog.getListener();
                    if (callback != null) {
                        callback.invoke();
                    }
                    return unit;
                }
            case 2:
                alertDialog.dismiss();
                // This branch invokes the on-dismiss callback directly, so it requires the dialog
                // to have one set; the default branch accepts null.
                genericConfirmationDialog.getOnDismiss().invoke();
                return unit;
            default:
                {
                    alertDialog.dismiss();
                    Function0 callback = genericConfirmationDialog.getOnDismiss();
                    if (callback != null) {
                        callback.invoke();
                    }
                    return unit;
                }
        }
    }
}
