/*
 * Handles clicks in the general error dialog fragment: code 0 dismisses it and then invokes the
 * optional button callback, while any other code only dismisses it and never runs the callback.
 */
package app.dialogs;

import android.view.View;

import com.brisavik.uiComponents.modals.dialogs.GeneralErrorDialogFragment;

import kotlin.jvm.functions.Function0;

public final class GeneralErrorFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final GeneralErrorDialogFragment dialog;

    public GeneralErrorFragmentClickListener(GeneralErrorDialogFragment generalErrorDialogFragment, int action) {
        this.action = action;
        this.dialog = generalErrorDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    this.dialog.dismiss();
                    // When no button callback is set, code 0 behaves the same as the default
                    // branch.
                    Function0 callback = this.dialog.getOnButtonClicked();
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
