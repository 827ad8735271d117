/*
 * Turns a tap on a contact option into an analytics log entry followed by an external intent built
 * from the stored target string. The intent is launched through the fragment.
 */
package com.brisavik.consumers.helpzone.menu.contact;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brisavik.consumers.analytics.events.ContactJalsadexEventRegistration;

// Action 0 dials the target as a phone number; any other action opens it as a WhatsApp link.
public final class MenuContactClickListener implements View.OnClickListener {
    public final int action;

    /**
     * A bare phone number for action 0, otherwise a complete URI that is parsed unchanged.
     */
    public final String target;

    public final MenuContactFragment fragment;

    public MenuContactClickListener(String target, MenuContactFragment fragment, int action) {
        this.action = action;
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int flag = action;
        String contactNumber = target;
        Fragment fragment = this.fragment;

        // The analytics call runs before startActivity in both branches, so the contact is logged
        // before the intent is launched.
        switch (flag) {
            case 0:
                flag = MenuContactFragment.DEFAULT_CODE;
                ContactJalsadexEventRegistration.logCallCenterContact("Phone");
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                // For example, target 5551234 becomes tel:5551234; ACTION_DIAL opens the dialer
                // with the number filled in but does not place the call.
                phoneIntent.setData(Uri.parse("tel:" + contactNumber));
                fragment.startActivity(phoneIntent);
                return;
            default:
                flag = MenuContactFragment.DEFAULT_CODE;
                ContactJalsadexEventRegistration.logCallCenterContact("WhatsApp");
                Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW);
                // Any action other than 0, for example 1 or -1, ends here.
                whatsAppIntent.setData(Uri.parse(contactNumber));
                fragment.startActivity(whatsAppIntent);
        }
    }
}
