/*
 * Kotlin no-argument callback: invoke stores false under isNewUser in the shared preferences, then
 * hands the stored identifier and the same preferences object to the view model's checkUser.
 */
package com.brisavik.countryregistration.chile.verifier;


import com.brisavik.repository.preferences.BrisavikUserPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class CheckUserAction implements Function0<Unit> {
    public final BrisavikUserPreferences preferences;
    public final ChileUserVerifierViewModel viewModel;
    public final String userIdentifier;

    public CheckUserAction(
            ChileUserVerifierViewModel viewModel,
            BrisavikUserPreferences preferences,
            String userIdentifier
    ) {
        this.preferences = preferences;
        this.viewModel = viewModel;
        this.userIdentifier = userIdentifier;
    }

    @Override
    public Unit invoke() {
        preferences.initPrefs();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read after this call sees false even before the disk write ends.
        preferences.getSharedPref().edit().putBoolean("isNewUser", false).apply();
        // starts the user check in the view model's scope
        viewModel.checkUser(userIdentifier, preferences);
        return Unit.INSTANCE;
    }
}
