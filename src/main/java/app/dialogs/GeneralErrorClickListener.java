/*
 * Handles clicks in the general error dialog, which is shown through a separate AlertDialog. Every
 * action code dismisses that AlertDialog and then runs the error dialog's close callback if one is
 * set. The AlertDialog and the object holding the callback are passed in separately, so the
 * dismiss call and the callback lookup use different references.
 */
package app.dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brisavik.uiComponents.modals.dialogs.GeneralErrorDialog;

import kotlin.jvm.functions.Function0;

public final class GeneralErrorClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;
    public final GeneralErrorDialog errorDialog;

    public GeneralErrorClickListener(AlertDialog alertDialog, GeneralErrorDialog generalErrorDialog, int action) {
        this.action = action;
        this.dialog = alertDialog;
        this.errorDialog = generalErrorDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    this.dialog.dismiss();
                    // A null close callback is allowed and skipped, leaving only the dismissal.
                    Function0 callback = this.errorDialog.getOnCloseDialog();
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
            default:
                {
                    this.dialog.dismiss();
                    Function0 callback = this.errorDialog.getOnCloseDialog();
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
        }
    }
}
