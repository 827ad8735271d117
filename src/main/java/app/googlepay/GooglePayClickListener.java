/*
 * Handles the two buttons of the Google Pay bottom sheet: one closes the sheet, the other runs its
 * action callback and then closes it.
 */
package app.googlepay;

import android.view.View;

import com.brisavik.products.alert.googlepay.GooglePayBottomSheetFragment;

public final class GooglePayClickListener implements View.OnClickListener {
    // 0 just closes the sheet, any other value runs the action first.
    public final int variant;
    public final GooglePayBottomSheetFragment sheet;

    public GooglePayClickListener(GooglePayBottomSheetFragment googlePayBottomSheetFragment, int variant) {
        this.variant = variant;
        this.sheet = googlePayBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.sheet.dismiss();
                break;
            default:
                // The action callback runs before dismiss() and is invoked without a null check,
                // so the getter must return a function.
                this.sheet.getOnActionButtonClicked().invoke();
                this.sheet.dismiss();
                break;
        }
    }
}
