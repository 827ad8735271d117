/*
 * Handles the buttons of the Panama block-card dialog. One variant sends the user to the help
 * zone's contact page and records an analytics event; the other closes the dialog.
 */
package app.blockcard;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brisavik.consumers.analytics.events.CardEventRegistration;
import com.brisavik.consumers.helpzone.HelpZoneActivity;
import com.brisavik.products.alert.block.panama.PanamaBlockCardDialogFragment;

public final class PanamaBlockClickListener implements View.OnClickListener {
    // 0 opens the contact page of the help zone, any other value just closes the dialog.
    public final int variant;
    public final PanamaBlockCardDialogFragment dialog;

    public PanamaBlockClickListener(PanamaBlockCardDialogFragment panamaBlockCardDialogFragment, int variant) {
        this.variant = variant;
        this.dialog = panamaBlockCardDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                // The Intent targets HelpZoneActivity from the host activity and carries
                // "contact_us" under the "navigate" key for that activity to read.
                FragmentActivity activity = this.dialog.getActivity();
                Intent intent = new Intent(activity, HelpZoneActivity.class);
                intent.putExtra("navigate", "contact_us");
                // The contact-us event is registered with the dialog's card title before the
                // activity starts, and the dialog is dismissed only after startActivity is called.
                CardEventRegistration.registerContactUsEvent(this.dialog.getCardTitle());
                this.dialog.startActivity(intent);
                this.dialog.dismiss();
                break;
            }
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
