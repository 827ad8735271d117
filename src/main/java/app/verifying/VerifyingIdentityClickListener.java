/*
 * Closes the identity-verification dialog and posts a fragment result asking the host to refresh
 * its products; every variant does the same thing.
 */
package app.verifying;

import android.view.View;

import androidx.core.os.BundleKt;

import com.brisavik.products.fragments.mexico.addcard.dialog.VerifyingIdentityDialogFragment;

import kotlin.Pair;

public final class VerifyingIdentityClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final VerifyingIdentityDialogFragment dialog;

    public VerifyingIdentityClickListener(VerifyingIdentityDialogFragment verifyingIdentityDialogFragment, int variant) {
        this.variant = variant;
        this.dialog = verifyingIdentityDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The result goes to the activity's support FragmentManager under request key
                // "action" with "refresh_products" set to "ok", so only a listener registered
                // there for "action" receives it. requireActivity() throws if the dialog is no
                // longer attached, and the result is set before dismiss().
                this.dialog.requireActivity().getSupportFragmentManager()
                        .setFragmentResult("action", BundleKt.bundleOf(new Pair<>("refresh_products", "ok")));
                this.dialog.dismiss();
                break;
            default:
                this.dialog.requireActivity().getSupportFragmentManager()
                        .setFragmentResult("action", BundleKt.bundleOf(new Pair<>("refresh_products", "ok")));
                this.dialog.dismiss();
                break;
        }
    }
}
