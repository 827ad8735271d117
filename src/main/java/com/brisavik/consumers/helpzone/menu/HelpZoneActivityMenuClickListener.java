/*
 * Handles a tap on a help menu entry by asking the hosting HelpZoneActivity to show one of three
 * help fragments under a Spanish title. The activity and the action number are fixed when the
 * listener is built, and each click creates a new fragment instance.
 */
package com.brisavik.consumers.helpzone.menu;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brisavik.consumers.helpzone.HelpZoneActivity;
import com.brisavik.consumers.helpzone.menu.contact.MenuContactFragment;
import com.brisavik.consumers.helpzone.menu.faqs.FAQsFragment;
import com.brisavik.consumers.helpzone.menu.rateApp.RateAppFragment;

// Opens a help sub-screen inside HelpZoneActivity; the action index selects which one.
public final class HelpZoneActivityMenuClickListener implements View.OnClickListener {
    /**
     * Picks the screen: 0 shows contact, 1 shows app rating, and any other value, for example 2 or
     * -1, goes to the FAQ branch.
     */
    public final int action;
    public final FragmentActivity activity;

    public HelpZoneActivityMenuClickListener(FragmentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = action;
        FragmentActivity activity = this.activity;

        // Although default is written first, Java still matches case 0 and case 1 before it, so
        // where default sits changes nothing.
        switch (index) {
            default:
                index = HelpZoneMenuFragment.INITIAL_FLAG;
                // If the activity is null or not a HelpZoneActivity, the instanceof test fails and
                // the click shows nothing.
                if (activity instanceof HelpZoneActivity) {
                    HelpZoneActivity faqActivity = (HelpZoneActivity) activity;
                    faqActivity.showFragment(new FAQsFragment(), "Preguntas frecuentes");
                }
                break;
            case 1:
                index = HelpZoneMenuFragment.INITIAL_FLAG;
                if (activity instanceof HelpZoneActivity) {
                    HelpZoneActivity rateActivity = (HelpZoneActivity) activity;
                    // Only the rating fragment receives the activity through its constructor.
                    rateActivity.showFragment(new RateAppFragment(rateActivity), "Calificar App");
                }
                break;
            case 0:
                index = HelpZoneMenuFragment.INITIAL_FLAG;
                if (activity instanceof HelpZoneActivity) {
                    HelpZoneActivity contactActivity = (HelpZoneActivity) activity;
                    contactActivity.showFragment(new MenuContactFragment(), "Contacta a Acme");
                }
                break;
        }
    }
}
