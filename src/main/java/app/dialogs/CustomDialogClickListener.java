/*
 * Handles a button click in the custom dialog by action code: code 0 dismisses the dialog and then
 * runs its optional click callback, and any other code only dismisses it.
 */
package app.dialogs;

import android.view.View;

import com.brisavik.uiComponents.modals.dialogs.CustomDialog;

import kotlin.jvm.functions.Function0;

public final class CustomDialogClickListener implements View.OnClickListener {
    public final int action;
    public final CustomDialog dialog;

    public CustomDialogClickListener(CustomDialog customDialog, int action) {
        this.action = action;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    this.dialog.dismiss();
                    // The callback is optional; when the dialog holds none, code 0 just closes the
                    // dialog with no further effect.
                    Function0 callback = this.dialog.getOnClickListener();
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
