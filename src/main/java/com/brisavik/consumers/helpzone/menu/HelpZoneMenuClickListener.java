/*
 * Routes taps on the help menu's link entries. Actions 1 and 2, and any other value, pass a fixed
 * URL and the fragment's activity result launcher to the view model's openUrl. Action 0 instead
 * starts a view intent for the terms URL that the view model holds.
 */
package com.brisavik.consumers.helpzone.menu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Handles the help menu entries that open web pages; the action index selects the entry.
public final class HelpZoneMenuClickListener implements View.OnClickListener {
    /**
     * Chooses the entry: 0 terms, 1 scholarship, 2 shipments, and anything else the status page.
     */
    public final int action;

    public final HelpZoneMenuFragment fragment;

    public HelpZoneMenuClickListener(HelpZoneMenuFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int selected = action;
        HelpZoneMenuFragment menuFragment = fragment;
        // Default is written first but still only catches values other than 0, 1 and 2, for
        // example 3 or -1.
        switch(selected) {
            default:
                selected = HelpZoneMenuFragment.INITIAL_FLAG;
                menuFragment.getViewModel().openUrl(menuFragment.getActivityResultLauncher(), "https://support.example/status");
                return;
            case 2:
                selected = HelpZoneMenuFragment.INITIAL_FLAG;
                menuFragment.getViewModel().openUrl(menuFragment.getActivityResultLauncher(), "https://shipments.example/");
                return;
            case 1:
                selected = HelpZoneMenuFragment.INITIAL_FLAG;
                menuFragment.getViewModel().openUrl(menuFragment.getActivityResultLauncher(), "https://scholarship.example/");
                return;
            case 0:
                selected = HelpZoneMenuFragment.INITIAL_FLAG;
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                // The terms URL is read from the view model at click time, so a value set after
                // the listener was built is still used.
                viewIntent.setData(Uri.parse(menuFragment.getViewModel().getTermsOfServiceUrl().getValue()));
                menuFragment.startActivity(viewIntent);
        }
    }
}
