// Stand-in for a purpose row of the consent SDK's preference-center list (com.lansano.otpublishers, a renamed
// consent-management SDK not served): what a click on the row reads. e is the host activity, g the purpose-details
// dialog the click opens, l the SDK's UI settings (H: whether the SDK-level opt-out shows, handed to that dialog).
package com.lansano.otpublishers.headless.UI.adapter;

import android.content.Context;
import androidx.fragment.app.DialogFragment;

public class d {
    public final Context e;
    public final DialogFragment g;
    public final Settings l;

    public d(Context e, DialogFragment g, Settings l) {
        this.e = e;
        this.g = g;
        this.l = l;
    }

    public static class Settings {
        public String H;
    }
}
