package com.brisavik.showCvv.ui.cvvExpired;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brisavik.showCvv.R;

/**
 * Directions from the expired CVV screen: back to the card number screen to generate a new CVV.
 */
public class CvvExpiredFragmentDirections {
    private CvvExpiredFragmentDirections() {
    }

    @NonNull
    public static NavDirections goToCvvFragment() {
        return new ActionOnlyNavDirections(R.id.cardNumberFragment);
    }
}
