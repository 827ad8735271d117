/*
 * Handles clicks on the splash ad dialog according to the action code. Codes 0 and 1 pass the
 * dialog's current ad to its handleAction method and then dismiss the dialog. Any other code
 * records a splash_banner_close event through Firebase Analytics and then dismisses. The ad is
 * read from the dialog each time it is needed, so the logged values reflect what getAd returns at
 * click time.
 */
package app.dialogs;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.ktx.Firebase;
import com.brisavik.uiComponents.modals.dialogs.AdSplashDialogFragment;
import com.brisavik.uiComponents.modals.dialogs.AddSplashEntry;

public final class AdSplashCloseListener implements View.OnClickListener {
    public final int action;
    public final AdSplashDialogFragment dialog;

    public AdSplashCloseListener(AdSplashDialogFragment adSplashDialogFragment, int action) {
        this.action = action;
        this.dialog = adSplashDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.handleAction(this.dialog.getAd());
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.handleAction(this.dialog.getAd());
                this.dialog.dismiss();
                return;
            default:
                {
                    // Log the banner close event with the ad's id and title
                    AddSplashEntry entry = this.dialog.getAd();
                    String title = "";
                    String uid;
                    // A missing ad and a null uid both fall back to the empty string, so ad_id is
                    // always passed; for example, an ad whose uid is null logs ad_id as an empty
                    // value.
                    if (entry == null || (uid = entry.getUid()) == null) {
                        uid = "";
                    }
                    // The title comes from a second getAd call and likewise stays empty when the
                    // ad or its title is null.
                    AddSplashEntry titleEntry = this.dialog.getAd();
                    if (titleEntry != null) {
                        String entryTitle = titleEntry.getTitle();
                        if (entryTitle != null) {
                            title = entryTitle;
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                    ParametersBuilder builder = new ParametersBuilder();
                    builder.param("ad_id", uid);
                    builder.param("ad_title", title);
                    analytics.logEvent("splash_banner_close", builder.getBundle());
                    this.dialog.dismiss();
                    return;
                }
        }
    }
}
