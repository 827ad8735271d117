/*
 * Runs the card-blocked dialog's dismiss callback and then closes the dialog on click; both switch
 * branches do the same thing, so the variant has no effect.
 */
package app.alert;

import android.view.View;

import com.brisavik.products.alert.CardBlockedDialogFragment;

public final class CardBlockedClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final CardBlockedDialogFragment dialog;

    public CardBlockedClickListener(CardBlockedDialogFragment cardBlockedDialogFragment, int variant) {
        this.variant = variant;
        this.dialog = cardBlockedDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The callback runs before dismiss() and is invoked without a null check, so the
                // getter must return a function.
                this.dialog.getOnDismissCardBLockedDialog().invoke();
                this.dialog.dismiss();
                break;
            default:
                this.dialog.getOnDismissCardBLockedDialog().invoke();
                this.dialog.dismiss();
                break;
        }
    }
}
