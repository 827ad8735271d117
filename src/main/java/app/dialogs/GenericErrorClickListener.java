/*
 * Handles clicks in the generic error dialog. Code 0 dismisses the AlertDialog and starts the help
 * zone activity with a navigate extra of contact_us. Any other code dismisses it and then runs the
 * error dialog's optional close callback. Only the default path reaches the close callback.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brisavik.consumers.helpzone.HelpZoneActivity;
import com.brisavik.uiComponents.modals.dialogs.GenericErrorDialog;

import kotlin.jvm.functions.Function0;

public final class GenericErrorClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;
    public final GenericErrorDialog errorDialog;

    public GenericErrorClickListener(AlertDialog alertDialog, GenericErrorDialog genericErrorDialog, int action) {
        this.action = action;
        this.dialog = alertDialog;
        this.errorDialog = genericErrorDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    // Open the help zone on the contact page
                    this.dialog.dismiss();
                    // The activity is started from the error dialog's own context, and the close
                    // callback is not called on this path.
                    Context context = this.errorDialog.getContext();
                    Intent intent = new Intent(context, HelpZoneActivity.class);
                    intent.putExtra("navigate", "contact_us");
                    context.startActivity(intent);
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
